package com.zalnerix.common.entities.uimodel.booking.maps

/** The numbered seats map of a schedule's room. */
class BookingPlaceNumberedMap
