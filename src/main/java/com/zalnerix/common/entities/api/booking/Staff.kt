/*
 * Parcels the trainer as three nullable strings, photo URL, name and last name, read back by
 * CREATOR in the order writeToParcel writes them.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** The trainer of a schedule. */
data class Staff(val urlPhoto: String?, val name: String?, val lastName: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlPhoto)
        parcel.writeString(name)
        parcel.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator { Staff(it.readString(), it.readString(), it.readString()) }
    }
}
