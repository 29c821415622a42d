/*
 * Parcels a schedule's level as one nullable string, so an absent name round-trips as null.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** The level of a schedule. */
data class ScaleDifficulty(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object {
        @JvmField
        val CREATOR = parcelCreator { ScaleDifficulty(it.readString()) }
    }
}
