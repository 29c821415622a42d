/*
 * Fetches the member's onboarding tasks once, when the view model is created, and publishes them
 * in tasks. Until the answer comes, and after any failure, the list stays empty.
 */
package com.zalnerix.inductionassistant

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.InductionAssistantApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/** The induction assistant's tasks for the member, as the server has them. */
class InductionAssistantViewModel(application: Application, inductionAssistantApi: InductionAssistantApi) :
    AndroidViewModel(application) {

    val tasks = MutableStateFlow<ArrayList<OnBoardingTask>>(arrayListOf())

    init {
        viewModelScope.launch {
            try {
                // An HTTP error or a network failure is swallowed, leaving the previous value.
                // Other exceptions are not caught.
                tasks.value = inductionAssistantApi.getOnBoardingTasks(
                    application.getString(R.string.url_base_api) + application.getString(R.string.endpoint_induction_assistant_tasks)
                ).await()
            } catch (e: HttpException) {
            } catch (e: IOException) {
            }
        }
    }
}
