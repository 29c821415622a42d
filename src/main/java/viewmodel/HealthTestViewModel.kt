/*
 * Loads the health tab's summary from the server and exposes it as one state flow for the screen.
 * Each load replaces the whole state. Success brings the summary's weight, customization and fit
 * data, and a failed HTTP or I/O call brings an empty state. The summary's user is written to the
 * settings before the tab's state is set.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.api.HealthTestApi
import com.proyecto.sportium.R
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import settings.SettingsRepository

/** The profile's health tab: the latest weigh-in, the tab's configuration and the fit data. */
class HealthTestViewModel(
    val settings: SettingsRepository,
    private val healthTestApi: HealthTestApi,
    private val context: Context
) : ViewModel() {
    /**
     * Starts as loading, so the screen shows progress before the first loadServices call.
     */
    val uiState = MutableStateFlow(HealthTestUiState(loading = true))

    /** Reads the tab from the server; when it can't be read, the tab shows nothing loaded. */
    fun loadServices() = viewModelScope.launch {
        uiState.value = uiState.value.copy(loading = true)
        uiState.value = try {
            val summary = healthTestApi.getHealthSummary(
                context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_health_summary)
            ).await()
            settings.user = summary.user
            HealthTestUiState(false, summary.currentWeight, summary.customization, summary.appFitData)
        } catch (e: HttpException) {
            // A failure also drops whatever an earlier successful load had shown.
            HealthTestUiState()
        } catch (e: IOException) {
            HealthTestUiState()
        }
    }
}
