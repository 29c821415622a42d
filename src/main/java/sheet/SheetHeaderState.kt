package sheet

/** What a bottom sheet's header offers: a close icon when closable, calling onClose. */
data class SheetHeaderState(val closable: Boolean, val onClose: () -> Unit)
