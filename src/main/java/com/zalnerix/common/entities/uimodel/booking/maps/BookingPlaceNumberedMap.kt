package com.zalnerix.common.entities.uimodel.booking.maps

/** The numbered seats map of a schedule's room, seats in their order; empty when the room has none. */
data class BookingPlaceNumberedMap(val map: List<MapPlace.UserMapPlace> = emptyList())
