/*
 * Parcels a schedule's booking settings by hand, mixing writeValue, which tags each boxed value so
 * the nullable Int? fields survive, with plain writeInt and writeString; CREATOR reads them back
 * in exactly the written order.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** How a schedule is booked: payment, streaming, places taken, workout, numbered seats, credits. */
data class BookingInfo(
    val isPayment: Boolean,
    val isStreaming: Boolean,
    val bookedPlaces: Int,
    val idWorkout: Int?,
    val isWorkout: Boolean,
    val seatByRow: Int?,
    val isNumberedSeat: Boolean,
    val amountCredits: Int,
    val urlStreaming: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isPayment)
        parcel.writeValue(isStreaming)
        parcel.writeInt(bookedPlaces)
        parcel.writeValue(idWorkout)
        parcel.writeValue(isWorkout)
        parcel.writeValue(seatByRow)
        parcel.writeValue(isNumberedSeat)
        parcel.writeInt(amountCredits)
        parcel.writeString(urlStreaming)
    }

    companion object {
        private val loader = BookingInfo::class.java.classLoader

        @JvmField
        val CREATOR = parcelCreator {
            // Each read must match the write at the same position: a writeValue is undone by
            // readValue, a writeInt by readInt; the Boolean casts hold because those fields are
            // never written as null.
            BookingInfo(
                it.readValue(loader) as Boolean, it.readValue(loader) as Boolean, it.readInt(),
                it.readValue(loader) as Int?, it.readValue(loader) as Boolean, it.readValue(loader) as Int?,
                it.readValue(loader) as Boolean, it.readInt(), it.readString()
            )
        }
    }
}
