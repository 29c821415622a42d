/*
 * Parcels a schedule's activity by hand: writeToParcel writes the five fields in declaration order
 * and CREATOR reads them back the same way.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** The activity of a schedule; colorScheduler is a hex colour without the '#'. */
data class Activity(
    val id: Int,
    val name: String,
    val colorScheduler: String,
    val urlPhoto: String?,
    val description: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(colorScheduler)
        parcel.writeString(urlPhoto)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator {
            // name and colorScheduler use !!, so they must be written non-null; reordering one
            // read shifts all later ones.
            Activity(it.readInt(), it.readString()!!, it.readString()!!, it.readString(), it.readString())
        }
    }
}
