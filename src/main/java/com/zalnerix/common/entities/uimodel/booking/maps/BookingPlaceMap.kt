package com.zalnerix.common.entities.uimodel.booking.maps

/** The free places map of a schedule's room. */
class BookingPlaceMap
