package app.brarovia


// Instancias reutilizables para callbacks vacíos
object EmptyActionLambda : () -> Unit {
    /**
     * Returns at once, so it fits wherever a () -> Unit is required.
     */
    override fun invoke() {
        // No hacer nada
    }
}
