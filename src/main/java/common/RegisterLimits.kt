package common

/** The limits of the sign-up's values. */
object RegisterLimits {
    /** The heights accepted at sign-up, in centimetres, both ends included. */
    @JvmField
    val HEIGHT_RANGE = 100..250
}
