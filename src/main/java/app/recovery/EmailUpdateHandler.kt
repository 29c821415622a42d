/*
 * Function object that passes each entered email to the view model's updateEmail.
 */
package app.recovery

import viewmodel.RecoveryViewModel

class EmailUpdateHandler(private val viewModel: RecoveryViewModel) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.updateEmail(email)
    }
}
