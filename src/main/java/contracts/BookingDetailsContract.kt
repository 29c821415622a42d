package contracts

/** The actions of the booking detail screen beyond those its base view model declares. */
interface BookingDetailsContract
