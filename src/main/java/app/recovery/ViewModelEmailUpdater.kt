package app.recovery

import viewmodel.RecoverDataViewModel

/**
 * Clase para actualizar el email en el ViewModel
 * Implementa la interfaz `(String) -> Unit` para manejar el cambio de email
 */
class ViewModelEmailUpdater(private val viewModel: RecoverDataViewModel) : (String) -> Unit {
    /**
     * Passes the whole field text on every change, without trimming.
     */
    override fun invoke(email: String) {
        viewModel.updateEmail(email)
    }
}
