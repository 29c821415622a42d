/*
 * Loads the member's account and the selectable languages when created, and changes the language
 * on request. Both go through request with one shared state. The account is kept in userSession,
 * where other screens read it, and the email and codeLanguage flows mirror it for this screen.
 */
package viewmodel

import account.PersonalDataApi
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.settings.api.LanguageApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.ChangeLanguage
import com.zalnerix.common.entities.api.LanguageDataSettings
import com.zalnerix.settings.ui.Failure
import com.zalnerix.settings.ui.Builded
import com.zalnerix.settings.ui.SettingsState
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings' main screen: it loads the member's account that the other screens read, and the languages. */
class SettingsViewModel(
    application: Application,
    commons: Commons,
    private val personalDataApi: PersonalDataApi,
    private val languageApi: LanguageApi
) : SettingsRequestViewModel(application, commons) {

    /**
     * Receives Loading and then Builded or a Failure from each request.
     */
    private val state = MutableLiveData<SettingsState?>()
    /** The member's e-mail once the account is loaded. */
    val email = MutableStateFlow("")

    /** The languages the member may choose; the chosen one is the account's codeLanguage. */
    val languages = MutableStateFlow<List<LanguageDataSettings>>(emptyList())
    val codeLanguage = MutableStateFlow("")

    init {
        request(state) {
            // The account must be stored first, because the next two lines read it. If this call
            // fails, email, codeLanguage and languages keep their initial values.
            userSession.account = personalDataApi.getPersonalData(url(R.string.endpoint_account_personal_data)).await()
            email.value = userSession.getUserEmail()
            codeLanguage.value = userSession.getUser().codeLanguage
            languages.value = languageApi.fetchLanguageSettings(url(R.string.endpoint_settings_languages), emptyMap()).await()
            Builded
        }
    }

    fun changeLanguage(code: String) = request(state) {
        val answer = languageApi.changeLanguage(url(R.string.endpoint_settings_language), emptyMap(), ChangeLanguage(code)).await()
        if (answer.isSuccessful) {
            // The stored account and the flow change only after the server accepts, so both keep
            // the old code when the change is refused.
            userSession.account = userSession.account.copy(codeLanguage = code)
            codeLanguage.value = code
            Builded
        } else {
            Failure(answer.message())
        }
    }
}
