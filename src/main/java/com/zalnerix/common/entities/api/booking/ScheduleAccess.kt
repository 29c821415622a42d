/*
 * Parcels to nothing: no bytes are written or read, and CREATOR always returns a new empty
 * instance.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** How a schedule is accessed; the app reads none of its fields. */
class ScheduleAccess : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = parcelCreator { ScheduleAccess() }
    }
}
