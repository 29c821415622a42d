/*
 * Block dialog state. When not editing, orderToEdit is -1 and nameToEdit is null.
 */
package app.brarovia

data class CreateAndEditBlockConfig(
    val showDialog: Boolean,
    val isEdition: Boolean = false,
    val orderToEdit: Int = -1,
    val nameToEdit: String? = null
)
