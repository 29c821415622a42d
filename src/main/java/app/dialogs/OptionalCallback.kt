package app.dialogs

// Callback que ejecuta condicionalmente basándose en si se proporcionó un callback opcional
class OptionalCallback(
    val callback: (() -> Unit)?
) : () -> Unit {
    /**
     * A null callback makes this a no-op, so it fits where a non-null () -> Unit is required.
     */
    override fun invoke() {
        callback?.invoke()
    }
}
