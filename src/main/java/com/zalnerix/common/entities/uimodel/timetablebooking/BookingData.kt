package com.zalnerix.common.entities.uimodel.timetablebooking

/** A booking of a list. */
class BookingData
