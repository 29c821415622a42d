/*
 * The texts and the single button action that LevelResultDialog reads.
 */
package dialogs

data class ResultDialogData(
    val title: String,
    val subtitle: String,
    val description: String,
    val message: String? = null,
    val buttonText: String,
    val onButtonClick: () -> Unit
)
