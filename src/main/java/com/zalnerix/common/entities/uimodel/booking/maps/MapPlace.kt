/*
 * Gives each map cell one of two kinds, so code that branches on a cell handles both.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** A cell of a room's map: a member's place (free, theirs or taken) or the trainer's. */
sealed class MapPlace {
    /**
     * A member's place; memberPublicProfile is null when no member sits there, and id is a string.
     */
    data class UserMapPlace(
        val id: String,
        val state: PlaceReservationState,
        val idCategoryMachine: Int,
        val name: String,
        val isEnabled: Boolean,
        val memberPublicProfile: MemberPublicProfile?
    ) : MapPlace()

    /**
     * A single shared instance with no data, so the trainer's cell is checked by type or identity.
     */
    object StaffMapPlace : MapPlace()
}
