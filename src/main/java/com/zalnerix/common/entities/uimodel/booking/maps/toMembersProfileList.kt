package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The members on the map's places, row by row; null when no place has one. */
fun BookingPlaceMap.toMembersProfileList(): List<MemberPublicProfile>? =
    mapRoomPlaces.toSortedMap().values.flatMap { it.toSortedMap().values }
        .mapNotNull { (it as? MapPlace.UserMapPlace)?.memberPublicProfile }.ifEmpty { null }

/** The members on the numbered seats, in seat order; null when no seat has one. */
fun BookingPlaceNumberedMap.toMembersProfileList(): List<MemberPublicProfile>? =
    map.mapNotNull { it.memberPublicProfile }.ifEmpty { null }
