/*
 * Plain classes that are serialised as booking request bodies or read from booking answers; they
 * hold no logic.
 */
package booking

/** The bodies and answers of the booking calls. */
object BookingRequests {
    /**
     * seat and place are both nullable, so a booking may name neither. code defaults to null.
     */
    class Book(val idSchedule: Int, val seat: Int?, val place: String?, val free: Boolean, val code: String? = null)
    class Cancel(val idSchedule: Int, val reason: String)
    class Access(val code: String?, val idCenter: String, val idSchedule: Int)
    class WaitingList(val idSchedule: Int, val type: String)
    class Favorite(val idActivity: Int)
    class Code(val code: Int)
    /** A room as the server sends it: its size, its places (with the member on each) and its seats. */
    class Room(val rows: Int, val columns: Int, val places: List<Place>?, val seats: List<Place>?,
               val assistants: List<com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile>?)
    /**
     * Place is used for both the places and the seats of a Room, and row and column locate it in
     * the room's grid.
     */
    class Place(val id: String, val row: Int, val column: Int, val name: String, val staff: Boolean,
                val idCategoryMachine: Int, val mine: Boolean,
                val member: com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile?)
}
