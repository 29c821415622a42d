/*
 * Parcels to zero bytes: writeToParcel writes nothing and CREATOR reads nothing, returning a fresh
 * empty instance; if fields are ever added, both sides must change together.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.parcelCreator

/** The map of places of a schedule; the timetable reads none of its fields. */
class BookingPlaceMapDto : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = parcelCreator { BookingPlaceMapDto() }
    }
}
