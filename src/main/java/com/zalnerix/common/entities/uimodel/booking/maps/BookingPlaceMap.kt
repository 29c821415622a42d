/*
 * Models a room as a grid size plus its places, keyed by row and then by column.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

/**
 * The free places map of a schedule's room: its size, and its places by row and column (a cell
 * with no place is left empty).
 */
data class BookingPlaceMap(
    val mapRoom: MapRoom,
    val mapRoomPlaces: Map<Int, Map<Int, MapPlace>>
) {
    /**
     * The grid's size; the places map may hold fewer cells than rows times columns.
     */
    data class MapRoom(val numberRows: Int, val numberColumns: Int)
}
