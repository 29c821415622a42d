/*
 * Registers the Koin definitions of the signed-off flows: the register API from its factory, and
 * the view models, each given the application and its dependencies through get().
 */
package app.injection

import app.api2.RegisterApiFactory
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import registerviewmodel.CenterRegisterViewModel
import signupviewmodel.SignUpCenterViewModel
import viewmodel.RecoverDataViewModel
import viewmodel.RecoveryViewModel
import viewmodel.VerificationViewModel

/** The signed-off screens: recover access, corporate registration, verification, sign-up, centre picker. */
val accountModule = module {
    single(definition = RegisterApiFactory)
    viewModel { RecoverDataViewModel(androidApplication(), get()) }
    viewModel { CenterRegisterViewModel(androidApplication(), get()) }
    // Parameters arrive by position from parametersOf at the injection site, so callers must pass
    // email before centerInfo.
    viewModel { (email: String?, centerInfo: CenterRegisterInfo?) -> VerificationViewModel(email, centerInfo, androidApplication(), get()) }
    // Here the order is email, centerInfo, code.
    viewModel { (email: String, centerInfo: CenterRegisterInfo, code: String) ->
        RecoveryViewModel(email, centerInfo, code, androidApplication(), get(), get(), get())
    }
    viewModel { SignUpCenterViewModel() }
}
