/*
 * Lets a password change be passed wherever a suspend (CoroutineScope) -> Unit block is taken,
 * such as launch.
 */
package dataaccess

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.DataAccessViewModel

/** The change of password that ActionClickListener case 7 launches in the view model's scope. */
class UpdatePasswordBlock(
    private val viewModel: DataAccessViewModel,
    private val password: String,
    private val newPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope isn't used, and an exception from updatePassword propagates to the launching
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updatePassword(password, newPassword)
}
