/*
 * Drives the "configure later" choice through a loading, then success or error, sequence.
 * configLater publishes loading, runs IcebreakerRepository.configLater on the IO dispatcher, and
 * publishes the outcome, while reset returns to the defaults.
 */
package icebreaker.viewmodel

import androidx.lifecycle.viewModelScope
import settings.SettingsRepository
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import icebreakerdata.IcebreakerRepository

class InitConfigLaterViewModel(
    settingsRepository: SettingsRepository,
    private val icebreakerRepository: IcebreakerRepository
) : ConfigViewModel(settingsRepository) {
    private val mutableConfigState = MutableStateFlow(ConfigLaterState())
    override val configState: StateFlow<ConfigLaterState>
        get() = mutableConfigState.asStateFlow()

    override fun reset() {
        mutableConfigState.value = ConfigLaterState()
    }

    override fun configLater() {
        // Each transition builds a fresh ConfigLaterState, so flags from the previous state never
        // carry over, such as loading staying set after success.
        mutableConfigState.value = ConfigLaterState(
            isLoading = true
        )
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                icebreakerRepository.configLater()
            }
            // Any result other than Result.Success, Failure included, is shown as an error.
            if (response is Result.Success) {
                mutableConfigState.value = ConfigLaterState(
                    isSuccess = true
                )
            } else {
                mutableConfigState.value = ConfigLaterState(
                    isError = true
                )
            }
        }
    }
}
