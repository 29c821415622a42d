package com.zalnerix.common.entities.api.booking

/** A place of a room's map: the member's own, taken by another member, or free. */
enum class PlaceReservationState { YOUR_PLACE, OCCUPIED_PLACE, FREE_PLACE }
