package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** A schedule's room: its free places map or its numbered seats, and the members booked. */
data class MapsAndPlacesBooking(
    val bookingPlaceMap: BookingPlaceMap?,
    val bookingPlaceNumberedMap: BookingPlaceNumberedMap?,
    val assistants: List<MemberPublicProfile>?
)
