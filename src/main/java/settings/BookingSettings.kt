package settings

/** What the member may do in the booking area: book only when signed in. */
data class BookingSettings(val canBook: Boolean)
