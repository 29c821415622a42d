/*
 * Parcels a booked member as the nullable public name, then the avatar's own fields.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.BasicImage

/** A member booked on a schedule, as the timetable shows them. */
data class BookedMemberResume(val publicName: String?, val avatar: BasicImage) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicName)
        // The avatar carries no type tag, so reading must call BasicImage.CREATOR directly,
        // straight after the name.
        avatar.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator { BookedMemberResume(it.readString(), BasicImage.CREATOR.createFromParcel(it)) }
    }
}
