/*
 * Function object that passes each entered phone number to the view model's updatePhone.
 */
package app.recovery

import viewmodel.RecoveryViewModel

class PhoneUpdateHandler(private val viewModel: RecoveryViewModel) : (String) -> Unit {
    override fun invoke(phone: String) {
        viewModel.updatePhone(phone)
    }
}
