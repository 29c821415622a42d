/*
 * Writes url and then path to a Parcel, and CREATOR reads them back in that same order; changing
 * the order on one side only would swap the two fields.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.parcelCreator

/** An image as the server gives it: its URL. */
data class BasicImage(val url: String?, val path: String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(path)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's parcel reading looks up.
         */
        @JvmField
        val CREATOR = parcelCreator { BasicImage(it.readString(), it.readString()) }
    }
}
