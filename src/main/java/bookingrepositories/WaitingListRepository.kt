package bookingrepositories

/** The waiting lists of full schedules. */
class WaitingListRepository {
    /** How the member waits for a place: told when one frees, booked automatically, or not at all. */
    enum class WaitingListType { NOTIFICATION, AUTOMATIC, CANCEL }
}
