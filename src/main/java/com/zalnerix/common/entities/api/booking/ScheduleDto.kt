/*
 * Holds one schedule entry, converts it into the UI `Schedule` model with `toSchedule`, and
 * implements `Parcelable` by hand so it can travel between Android components. `writeToParcel` and
 * `CREATOR.createFromParcel` must handle the fields in exactly the same order, because a parcel is
 * a flat stream with no field names. Nullable members are written behind an int flag (0 for null,
 * 1 for present). Lists also carry their size after the flag. Nested objects serialize themselves
 * through their own `writeToParcel` and `CREATOR`. A field added to one side must be added at the
 * same position on the other, or every later read is shifted.
 */
package com.zalnerix.common.entities.api.booking

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.booking.maps.BookingPlaceMapDto
import com.zalnerix.common.entities.uimodel.booking.AssistantBookedResume
import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * The `var` properties (such as `bookingInfo`, `bookingState`, `places` and `favorite`) can be
 * changed after construction. `bookedMemberResumen` has no default, so each caller must pass it
 * explicitly, even if only as null.
 */
data class ScheduleDto(
    val activity: Activity,
    val assistants: Int,
    var bookingInfo: BookingInfo,
    var bookingState: Int,
    var bookingStateText: String,
    var bookingWaitType: Int = -1,
    var orderBookingWaitText: String? = null,
    var orderBookingWait: Int? = null,
    val capacityAssistant: Int,
    val currentState: Int,
    val duration: Int,
    val id: Int,
    val publicToken: String,
    val room: Room,
    val scaleDifficulty: ScaleDifficulty?,
    val scheduleAccess: ScheduleAccess,
    val staff: Staff?,
    val timeEnd: String,
    val timeStart: String,
    var places: ArrayList<PlaceReservationInfo>? = null,
    var bookingPlaceMap: BookingPlaceMapDto? = null,
    var favorite: Boolean = false,
    var bookedMemberResumen: List<BookedMemberResume>?,
) : Parcelable {
    /**
     * Flattens the nested `activity` and `bookingInfo` values into the single flat `Schedule`. The
     * color is built by prefixing "#" to `colorScheduler`, so that value must be hex without the
     * hash; for example "FF5722" becomes "#FF5722". `Color.parseColor` throws
     * `IllegalArgumentException` when the result is not a color it recognises. A null
     * `bookedMemberResumen` becomes an empty list rather than null.
     */
    fun toSchedule() = Schedule(
        id = id,
        activityId = activity.id,
        activityName = activity.name,
        color = Color.parseColor("#" + activity.colorScheduler).convertToComposeColor(),
        timeStart = timeStart,
        timeEnd = timeEnd,
        bookingStateText = bookingStateText,
        bookingState = bookingState,
        isPayment = bookingInfo.isPayment,
        isStream = bookingInfo.isStreaming,
        bookedPlaces = bookingInfo.bookedPlaces,
        bookedMemberResumen = bookedMemberResumen?.map {
            // Only the public name and the avatar's url are kept from each booked member.
            AssistantBookedResume(
                publicName = it.publicName, avatar = it.avatar.url
            )
        } ?: listOf(),
        urlPhoto = activity.urlPhoto,
        idWorkout = bookingInfo.idWorkout,
        hasWorkout = bookingInfo.isWorkout,
        favorite = this.favorite,
        staff = staff,
        room = room.room,
        seatByRow = bookingInfo.seatByRow,
        hasNumberedSeat = bookingInfo.isNumberedSeat,
        textDescription = activity.description,
        amountCredit = bookingInfo.amountCredits,
        streamUrl = bookingInfo.urlStreaming,
        duration = duration,
        scaleDifficultyName = scaleDifficulty?.name,
        orderBookingWaitText = orderBookingWaitText,
        orderBookingWait = orderBookingWait,
        capacityAssistant=capacityAssistant
    )


    /**
     * Returns 0 to declare that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here defines the parcel layout that `createFromParcel` reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        activity.writeToParcel(parcel, flags)
        parcel.writeInt(this.assistants)
        bookingInfo.writeToParcel(parcel, flags)
        parcel.writeInt(this.bookingState)
        parcel.writeString(this.bookingStateText)
        parcel.writeInt(this.bookingWaitType)
        parcel.writeString(this.orderBookingWaitText)
        // Nullable int encoding: null writes just 0, while a value writes 1 followed by the value.
        // For example, `orderBookingWait = 3` writes 1, 3.
        if (orderBookingWait == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // `orderBookingWait` is a `var`, so it cannot be smart-cast after the null check;
            // `let` re-reads it safely.
            orderBookingWait?.let { parcel.writeInt(it) }

        }
        parcel.writeInt(this.capacityAssistant)
        parcel.writeInt(this.currentState)
        parcel.writeInt(this.duration)
        parcel.writeInt(this.id)
        parcel.writeString(this.publicToken)
        room.writeToParcel(parcel, flags)
        // `scaleDifficulty` is a `val`, so after the null check it is smart-cast and called
        // directly.
        if (scaleDifficulty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scaleDifficulty.writeToParcel(parcel, flags)
        }
        scheduleAccess.writeToParcel(parcel, flags)
        if (staff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            staff.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.timeEnd)
        parcel.writeString(this.timeStart)
        // A list is written as flag, then size, then each element; for example, two places write
        // 1, 2 and then both elements. An empty list writes 1, 0, which keeps it distinct from
        // null.
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(places!!.size)
            for (v in places!!) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (bookingPlaceMap == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            bookingPlaceMap!!.writeToParcel(parcel, flags)
        }
        // The boolean is stored as an int and read back as non-zero meaning true.
        parcel.writeInt(if (this.favorite) 1 else 0)

        // Uses the same flag, size and elements layout as `places`.
        if (bookedMemberResumen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookedMemberResumen!!.size)
            for (v in bookedMemberResumen!!) {
                v.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleDto> {
            // Reads each value in the same order `writeToParcel` wrote it; any mismatch misreads
            // everything after it.
            override fun createFromParcel(parcel: Parcel): ScheduleDto {
                val activity = Activity.CREATOR.createFromParcel(parcel)
                val assistants = parcel.readInt()
                val bookingInfo = BookingInfo.CREATOR.createFromParcel(parcel)
                val bookingState = parcel.readInt()
                val bookingStateText = parcel.readString()
                val bookingWaitType = parcel.readInt()
                val orderBookingWaitText = parcel.readString()
                // A single flag variable is reused for every nullable member that follows.
                var isNull: Boolean
                isNull = parcel.readInt() == 0
                val orderBookingWait: Int?
                if (isNull) {
                    orderBookingWait = null
                } else {
                    orderBookingWait = parcel.readInt()
                }

                val capacityAssistant = parcel.readInt()
                val currentState = parcel.readInt()
                val duration = parcel.readInt()
                val id = parcel.readInt()
                val publicToken = parcel.readString()
                val room = Room.CREATOR.createFromParcel(parcel)

                isNull = parcel.readInt() == 0
                val scaleDifficulty: ScaleDifficulty?
                if (isNull) {
                    scaleDifficulty = null
                } else {
                    scaleDifficulty = ScaleDifficulty.CREATOR.createFromParcel(parcel)
                }

                val scheduleAccess = ScheduleAccess.CREATOR.createFromParcel(parcel)

                isNull = parcel.readInt() == 0
                val staff: Staff?
                if (isNull) {
                    staff = null
                } else {
                    staff = Staff.CREATOR.createFromParcel(parcel)
                }

                val timeEnd = parcel.readString()
                val timeStart = parcel.readString()

                isNull = parcel.readInt() == 0
                val places: ArrayList<PlaceReservationInfo>?
                if (isNull) {
                    places = null
                } else {
                    // The size is read before the elements so the list can be allocated with that
                    // capacity and the loop knows how many elements to read.
                    val size = parcel.readInt()

                    places = ArrayList(size)
                    for (i in 0 until size) {
                        places.add(PlaceReservationInfo.CREATOR.createFromParcel(parcel))
                    }
                }

                // This is the same flag check written as one expression: 0 yields null, and
                // anything else reads the nested map.
                val bookingPlaceMap =
                    if (parcel.readInt() == 0) null else BookingPlaceMapDto.CREATOR.createFromParcel(
                        parcel
                    )
                // Matches the 1/0 int written for `favorite`.
                val favorite = parcel.readInt() != 0

                isNull = parcel.readInt() == 0
                val bookedMemberResumen: ArrayList<BookedMemberResume>?
                if (isNull) {
                    bookedMemberResumen = null
                } else {
                    val size = parcel.readInt()

                    bookedMemberResumen = ArrayList(size)
                    for (i in 0 until size) {
                        bookedMemberResumen.add(BookedMemberResume.CREATOR.createFromParcel(parcel))
                    }
                }

                // `readString` can return null, so the `!!` on each required string throws
                // `NullPointerException` if a null string was read at that position.
                return ScheduleDto(
                    activity,
                    assistants,
                    bookingInfo,
                    bookingState,
                    bookingStateText!!,
                    bookingWaitType,
                    orderBookingWaitText,
                    orderBookingWait,
                    capacityAssistant,
                    currentState,
                    duration,
                    id,
                    publicToken!!,
                    room,
                    scaleDifficulty,
                    scheduleAccess,
                    staff,
                    timeEnd!!,
                    timeStart!!,
                    places,
                    bookingPlaceMap,
                    favorite,
                    bookedMemberResumen
                )
            }

            // Required by `Parcelable.Creator`; it returns an array of nulls for the framework to
            // fill.
            override fun newArray(size: Int): Array<ScheduleDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
