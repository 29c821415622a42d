/*
 * Parcels to nothing: writeToParcel writes no bytes and CREATOR reads none, so surrounding reads
 * stay aligned.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** A place of a schedule; the app reads none of its fields. */
class PlaceReservationInfo : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = parcelCreator { PlaceReservationInfo() }
    }
}
