/*
 * Parcels a room as its one nullable name, written and read back as a single string.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class Room(val room: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(room)

    companion object {
        @JvmField
        val CREATOR = parcelCreator { Room(it.readString()) }
    }
}
