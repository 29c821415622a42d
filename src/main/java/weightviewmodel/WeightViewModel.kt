/*
 * Holds the weight screens' state as public flows that the screens collect. Every server call goes
 * through request, which runs it in viewModelScope and turns an HTTP or network failure into the
 * localized error message. load fills weighings, loadMeasurementsPro fills measurementsPro, and
 * delete sets deleted from the response's success flag. All three use URLs built from the base API
 * and the weighings endpoint.
 */
package weightviewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.api.HealthTestApi
import app.health.api.WeightApi
import app.preferences.LoginPreferences
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import settings.SettingsRepository

/** The member's weigh-ins from the server, a professional weigh-in's measurements and the deletion of one. */
class WeightViewModel(private val healthTestApi: HealthTestApi, private val weightApi: WeightApi, private val settings: SettingsRepository, private val context: Context) : ViewModel() {
    val weighings = MutableStateFlow<List<WeightUnitData>>(emptyList())
    val measurementsPro = MutableStateFlow<SendMeasurementsProData?>(null)
    val error = MutableStateFlow<String?>(null)
    /**
     * Stays true after a successful delete, and WeightDetail closes when it does.
     */
    val deleted = MutableStateFlow(false)
    /** A professional scale's weigh-in opens its measurements unless the classic detail was chosen. */
    var detailType = WeightDataDetailsType.PRO

    /** The centre lets its members delete the weigh-ins they typed in when it lets them type them in. */
    val canDeleteWeight get() = settings.centerData().centerPermission.isActiveScaleManual

    /**
     * E.g. delete("42") calls the weighings URL plus "/42", and loadMeasurementsPro("42") calls it
     * plus "/42/pro".
     */
    private fun url() = context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_health_weighings)

    /**
     * Returns the launched Job; exceptions other than these two, cancellation included, are not
     * caught here.
     */
    private fun request(block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: HttpException) {
            error.value = context.getString(R.string.txt_weigh_error_title)
        } catch (e: IOException) {
            error.value = context.getString(R.string.txt_weigh_error_title)
        }
    }

    /**
     * Only load passes the access token; the other two calls pass just the URL.
     */
    fun load() = request { weighings.value = healthTestApi.getWeightHistory(url(), LoginPreferences(context).getAccessToken()).await() }

    fun loadMeasurementsPro(id: String) = request { measurementsPro.value = weightApi.fetchMeasurementsPro("${url()}/$id/pro").await() }

    fun delete(id: String) = request { deleted.value = healthTestApi.deleteWeighing("${url()}/$id").await().isSuccessful }
}
