/*
 * Loads a client's weigh-ins from the health-test API, deletes single records and keeps the chosen
 * detail view. Each result goes out through LiveData for the screen to observe. Every request goes
 * to the base API address plus the weighings endpoint, and the calls run in viewModelScope, so
 * they stop when the model is cleared.
 */
package lm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.api.HealthTestApi
import com.proyecto.sportium.R
import com.zalnerix.center.CenterInfoUseCase
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.common.entities.uimodel.health.weight.WeightHistoryData
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The weighing history of a client: its weigh-ins from the server, their deletion and the detail type shown. */
class WeigingHistoryViewModel(centerInfoUseCase: CenterInfoUseCase, private val healthTestApi: HealthTestApi, private val context: Context) : ViewModel() {
    class UseCases(val centerInfoUseCase: CenterInfoUseCase)

    val useCases = UseCases(centerInfoUseCase)
    val historyLiveData = MutableLiveData<List<WeightHistoryData>>()
    val onErrorLiveData = MutableLiveData<String?>()
    val onRecordDeleted = MutableLiveData<Boolean>()
    val detailType = MutableLiveData(WeightDataDetailsType.CLASSIC)

    /**
     * Rebuilt from string resources on every call; delete adds a slash and the record id to it,
     * giving base, endpoint, slash, id.
     */
    private fun url() = context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_health_weighings)

    fun loadHistory(context: Context, clientId: String?) = viewModelScope.launch {
        try {
            historyLiveData.value = healthTestApi.getWeighings(url(), clientId).await()
        } catch (e: HttpException) {
            // HTTP and network failures post the same message, and historyLiveData keeps its
            // previous value.
            onErrorLiveData.value = context.getString(R.string.txt_weigh_error_title)
        } catch (e: IOException) {
            onErrorLiveData.value = context.getString(R.string.txt_weigh_error_title)
        }
    }

    fun delete(id: String) = viewModelScope.launch {
        // Posts whether the server's response was successful; a network failure posts false.
        onRecordDeleted.value = try {
            healthTestApi.deleteWeighing(url() + "/" + id).await().isSuccessful
        } catch (e: IOException) {
            false
        }
    }

    fun selectDetailType(type: WeightDataDetailsType, context: Context) {
        detailType.value = type
    }
}
