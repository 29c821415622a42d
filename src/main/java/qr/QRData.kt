/*
 * Holds a QR code's type and raw text and makes them Parcelable so they can be passed between
 * Android components.
 */
package qr

import android.os.Parcel
import android.os.Parcelable

data class QRData(val qrType:String, val qrCodeString:String) : Parcelable {
    override fun describeContents(): Int  = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(qrType)
        out.writeString(qrCodeString)
    }


    class QrDataCreator : Parcelable.Creator<QRData> {

        /**
         * Reads the two strings in the same order that writeToParcel wrote them; a null string
         * fails the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): QRData {
            return QRData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QRData?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRData> = QrDataCreator()
    }
}
