/*
 * Holds the waiting-list option settings for one schedule and is made Parcelable by hand. Fields
 * are written and read by position, so writeToParcel and createFromParcel must keep the same
 * order.
 */
package app.booking.ui2

import android.os.Parcel
import android.os.Parcelable

data class WaitingListOptionsData(
    val idSchedule: Int,
    val name: String,
    val isPayment: Boolean,
    val amountCredits: Int,
    val sendNotification: Boolean,
    val automaticBooking: Boolean,
    val minutes: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idSchedule)
        parcel.writeString(name)
        // Booleans are stored as the ints 1 or 0. On reading, any nonzero int becomes true.
        parcel.writeInt(if (isPayment) 1 else 0)
        parcel.writeInt(amountCredits)
        parcel.writeInt(if (sendNotification) 1 else 0)
        parcel.writeInt(if (automaticBooking) 1 else 0)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaitingListOptionsData> {
        override fun createFromParcel(parcel: Parcel): WaitingListOptionsData {
            // If the name read from the parcel is null, the !! throws NullPointerException.
            return WaitingListOptionsData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaitingListOptionsData?> {
            return arrayOfNulls(size)
        }
    }
}
