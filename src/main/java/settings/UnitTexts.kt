package settings

/** The texts of the units the app shows. */
class UnitTexts(val kilogramsText: String)
