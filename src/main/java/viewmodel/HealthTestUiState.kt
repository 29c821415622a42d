package viewmodel

import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization
import com.zalnerix.common.entities.uimodel.profile.AppFitData

/** The health tab: null fields mean not loaded or not configured. */
data class HealthTestUiState(
    val loading: Boolean = false,
    val currentWeight: CurrentWeightData? = null,
    val customization: ProfileTabCustomization? = null,
    val appFitData: AppFitData? = null
)
