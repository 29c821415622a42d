/*
 * Builds the health-test area of the profile screen with Jetpack Compose. ProfileHealthTestScreen
 * collects the view model's UI state and works out which weight buttons to show from customization
 * flags and user and center settings. It passes only plain values and callbacks to
 * ProfileHealthTestContent, which holds no state and draws a spinner, a weight summary or a
 * no-weight prompt, and then the configured health sections. Data is reloaded through loadServices
 * on every ON_RESUME event, and also when the app-fit sync activity returns RESULT_OK with its
 * sync flag set.
 */
package app.healthtest

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.profile.AppFitData
import com.zalnerix.commonfunctions.composable.OnLifecycleEvent
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import components.GoogleFitItem
import components.HealthInfoItem
import components.HealthTestItem
import components.HealthTestItems
import components.HealthValues
import components.PrimaryButton
import extensions.fromApiToLocale
import options.OptionItem
import org.koin.androidx.compose.koinViewModel
import theme.titleTextStyle
import utils.formatTime
import viewmodel.HealthTestViewModel

/**
 * Wires the view model, navigation callbacks and the sync-activity launcher into the stateless
 * content. The view model defaults to a Koin-provided instance and the context defaults to the
 * composition's LocalContext, so callers normally pass only the three callbacks.
 */
@Composable
fun ProfileHealthTestScreen(
    healthTestViewModel: HealthTestViewModel = koinViewModel(),
    onClickOption: (HealthTestArguments) -> Unit,
    onClickRegisterWeight: (Boolean) -> Unit,
    onClickManualRegisterWeight: () -> Unit,
    context: Context = LocalContext.current,
) {
    // Collects the state flow only while the lifecycle is at least STARTED. Each new state value
    // recomposes everything inside the with block below.
    val healthTestUiState by healthTestViewModel.uiState.collectAsStateWithLifecycle()

    // The launcher must be created during composition, which is why it is remembered here rather
    // than built inside the click handler. It is launched only from onClickDialogAppFitSync.
    val appFitSyncActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            if (it.resultCode == Activity.RESULT_OK) {
                // A reload needs three things: RESULT_OK, a non-null result intent, and the
                // IS_GOOGLE_FIT_SYNC extra set to true. A missing extra defaults to false, so a
                // result without it triggers no reload here.
                it.data?.let { safeData ->
                    if (safeData.getBooleanExtra("IS_GOOGLE_FIT_SYNC", false)) {
                        healthTestViewModel.loadServices()
                    }
                }
            }
        },
    )

    // Inside this block, loading, currentWeight, customization and appFitData are fields of the
    // collected state, read without qualification.
    with(healthTestUiState) {
        // When customization is null, the highlight text is null and the sections list is empty.
        // Both visibility flags below also become false, because comparing null with true using ==
        // yields false.
        val activeWeight = customization?.highlightText
        val sections = customization?.sections.orEmpty()

        // The scale button needs the customization flag, the user's isActiveScale and the center's
        // isActiveBtScale all true. The manual button needs the customization manual flag,
        // isActiveScale and isActiveScaleManual. The Boolean given to onClickRegisterWeight is
        // recomputed from the two settings at click time and ignores the customization flag. For
        // example, if the user and center scale flags are both true when the button is tapped, it
        // passes true.
        ProfileHealthTestContent(
            loading = loading,
            currentWeight = currentWeight,
            scaleButtonText = customization?.scaleWeighinButtonText,
            activeWeightText = activeWeight,
            healthSections = sections,
            appFitData = appFitData,
            isVisibleWeightButton = customization?.isActiveScaleWeightButton == true &&
                    healthTestViewModel.settings.userData().isActiveScale &&
                    healthTestViewModel.settings.centerData().centerPermission.isActiveBtScale,
            onClickRegisterWeight = {
                onClickRegisterWeight(
                    healthTestViewModel.settings.userData().isActiveScale &&
                            healthTestViewModel.settings.centerData().centerPermission.isActiveBtScale,
                )
            },
            isVisibleManualWeightButton = customization?.isActiveManualWeighinButton == true &&
                    healthTestViewModel.settings.userData().isActiveScale &&
                    healthTestViewModel.settings.centerData().centerPermission.isActiveScaleManual,
            manualScaleButtonText = customization?.manualWeighinButtonText,
            kilogramUnit = healthTestViewModel.settings.unitTexts().kilogramsText,
            primaryColor = healthTestViewModel.settings.colors.primaryColor(),
            secondaryColor = healthTestViewModel.settings.colors.secondaryColor(),
            onClickOption = onClickOption,
            onClickManualRegisterWeight = onClickManualRegisterWeight,
            onClickDialogAppFitSync = {
                val intent = Intent(context, AppFitSyncActivity::class.java)
                appFitSyncActivityLauncher.launch(intent)
            },
        )

        // Reload the data every time the screen comes back to the foreground
        OnLifecycleEvent { event ->
            when (event) {
                // Every ON_RESUME calls loadServices; all other lifecycle events are ignored.
                Lifecycle.Event.ON_RESUME -> healthTestViewModel.loadServices()
                else -> Unit
            }
        }
    }
}

/**
 * Takes only values and callbacks and reads no view model, so every visibility and text decision
 * has to be made by the caller. Nullable inputs default to null and the visibility flags default
 * to false, which hides the related UI.
 */
@Suppress("LongParameterList")
@Composable
fun ProfileHealthTestContent(
    primaryColor: Color,
    secondaryColor: Color,
    loading: Boolean,
    currentWeight: CurrentWeightData? = null,
    activeWeightText: String? = null,
    healthSections: List<ProfileTabSection>? = null,
    appFitData: AppFitData? = null,
    isVisibleWeightButton: Boolean = false,
    scaleButtonText: String? = null,
    isVisibleManualWeightButton: Boolean = false,
    manualScaleButtonText: String? = null,
    kilogramUnit: String,
    onClickOption: (HealthTestArguments) -> Unit,
    onClickRegisterWeight: () -> Unit,
    onClickManualRegisterWeight: () -> Unit,
    onClickDialogAppFitSync: () -> Unit,
) {
    // All blocks stack vertically in a plain Column; this composable adds no scrolling of its own.
    Column {
        // While loading, only a centred spinner in a 200dp-high box is drawn. The weight area and
        // the health sections are both hidden until loading is false.
        if (loading) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(200.dp),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = primaryColor,
                )
            }
        } else {
            // With a weight present, this block draws the summary, the buttons and the history
            // option. Inside run, weight, massFat and massMuscle are read from currentWeight. The
            // block's last call yields Unit, which is not null, so the elvis branch runs only when
            // currentWeight itself is null.
            currentWeight?.run {
                // The title is skipped for null, empty or whitespace-only text. The isNullOrBlank
                // check smart-casts activeWeightText to String for the Text call.
                if (!activeWeightText.isNullOrBlank()) {
                    Text(
                        text = activeWeightText,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                        ),
                        style = titleTextStyle(),
                    )
                }

                // Each value is formatted with fromApiToLocale(1). Weight and muscle use the
                // kilogram unit text passed in, while fat uses a literal "%" suffix, even though
                // the field is named kilogramsText.
                HealthValues(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    healthValues = HealthTestItems(
                        weightItem = HealthTestItem(
                            label = stringResource(R.string.txt_weight),
                            value = weight.fromApiToLocale(1),
                            kilogramsText = kilogramUnit,
                        ),
                        greaseItem = HealthTestItem(
                            label = stringResource(R.string.txt_grease),
                            value = massFat.fromApiToLocale(1),
                            kilogramsText = "%",
                        ),
                        muscleItem = HealthTestItem(
                            label = stringResource(R.string.txt_muscle),
                            value = massMuscle.fromApiToLocale(1),
                            kilogramsText = kilogramUnit,
                        ),
                    ),
                )

                // This button block and the manual one below are repeated in the no-weight branch,
                // so any change must be made in both places. Customization text is used when
                // present; otherwise the localized default string is shown.
                if (isVisibleWeightButton) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.margin_general_medium),
                                top = dimensionResource(R.dimen.margin_general_medium),
                                end = dimensionResource(R.dimen.margin_general_medium),
                            ),
                        text = scaleButtonText ?: stringResource(R.string.txt_register_new_weight),
                        color = primaryColor,
                        textColor = secondaryColor,
                        onClick = onClickRegisterWeight,
                    )
                }

                // Same layout as the scale button, but it calls onClickManualRegisterWeight, which
                // takes no argument.
                if (isVisibleManualWeightButton) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.margin_general_medium),
                                top = dimensionResource(R.dimen.margin_general_medium),
                                end = dimensionResource(R.dimen.margin_general_medium),
                            ),
                        text = manualScaleButtonText ?: stringResource(R.string.txt_record_my_weight),
                        color = primaryColor,
                        textColor = secondaryColor,
                        onClick = onClickManualRegisterWeight,
                    )
                }

                // The weighing-history entry appears only when a current weight exists. It sends
                // null name and description with the WEIGING_HISTORY type, spelled as in the enum.
                OptionItem(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 24.dp,
                    ),
                    text = stringResource(R.string.btn_txt_weighing_history),
                    icon = painterResource(R.drawable.ic_graphic),
                    color = primaryColor,
                    onClick = {
                        onClickOption(HealthTestArguments(null, null, ProfileTabCustomizationType.WEIGING_HISTORY))
                    },
                )
            } ?: run {
                // The no-data message appears only if at least one weight button is visible. With
                // no weight and both buttons hidden, this branch draws nothing.
                if (isVisibleWeightButton || isVisibleManualWeightButton) {
                    Text(
                        text = stringResource(R.string.txt_not_data_weight_profile_progress),
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 24.dp,
                        ),
                        style = titleTextStyle(),
                    )
                }

                // Duplicate of the scale button in the weight branch, shown when no weight has
                // been recorded yet.
                if (isVisibleWeightButton) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.margin_general_medium),
                                top = dimensionResource(R.dimen.margin_general_medium),
                                end = dimensionResource(R.dimen.margin_general_medium),
                            ),
                        text = scaleButtonText ?: stringResource(R.string.txt_register_new_weight),
                        color = primaryColor,
                        textColor = secondaryColor,
                        onClick = onClickRegisterWeight,
                    )
                }

                // Duplicate of the manual button in the weight branch, shown when no weight has
                // been recorded yet.
                if (isVisibleManualWeightButton) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen.margin_general_medium),
                                top = dimensionResource(R.dimen.margin_general_medium),
                                end = dimensionResource(R.dimen.margin_general_medium),
                            ),
                        text = manualScaleButtonText ?: stringResource(R.string.txt_record_my_weight),
                        color = primaryColor,
                        textColor = secondaryColor,
                        onClick = onClickManualRegisterWeight,
                    )
                }

                // An explicit Unit so the elvis lambda ends in a plain value rather than an if
                // without else.
                Unit
            }

            // Health tab sections
            if (!healthSections.isNullOrEmpty()) {
                // The header is drawn only for a non-null, non-empty list. That check also
                // smart-casts healthSections so forEach can be called without a null check.
                Text(
                    text = stringResource(R.string.txt_health_information_header),
                    modifier = Modifier.padding(horizontal = 16.dp)
                        .padding(top = 24.dp, bottom = 8.dp),
                    style = titleTextStyle(),
                )
                // Sections render in list order. A GOOGLE_FIT section expands into six metric rows
                // or collapses into one sync option, and every other type becomes an option that
                // forwards its name, description and type.
                healthSections.forEach { section ->
                    when (section.type) {
                        // g-fit
                        ProfileTabCustomizationType.GOOGLE_FIT -> if (appFitData != null && !appFitData.isEmpty) {
                            // The six metric rows are drawn only when appFitData is present and
                            // isEmpty is false. Any null metric shows "--". Active time, calories
                            // and steps go through toString, distance and heart rate are used as
                            // strings directly, and sleep time goes through formatTime.
                            GoogleFitItem(
                                modifier = Modifier.padding(16.dp),
                                healthTestItem = HealthInfoItem(
                                    icon = R.drawable.ic_clock,
                                    label = stringResource(R.string.txt_time_active),
                                    value = appFitData.activeTime?.toString() ?: "--",
                                ),
                            )
                            GoogleFitItem(
                                modifier = Modifier.padding(16.dp),
                                healthTestItem = HealthInfoItem(
                                    icon = R.drawable.ic_calories,
                                    label = stringResource(R.string.txt_consumed_calories),
                                    value = appFitData.caloriesConsumed?.toString() ?: "--",
                                ),
                            )
                            GoogleFitItem(
                                modifier = Modifier.padding(16.dp),
                                healthTestItem = HealthInfoItem(
                                    icon = R.drawable.ic_distance,
                                    label = stringResource(R.string.txt_distance_traveled),
                                    value = appFitData.distanceTraveled ?: "--",
                                ),
                            )
                            GoogleFitItem(
                                modifier = Modifier.padding(16.dp),
                                healthTestItem = HealthInfoItem(
                                    icon = R.drawable.ic_heart_fit,
                                    label = stringResource(R.string.txt_heart_rate),
                                    value = appFitData.heartRate ?: "--",
                                ),
                            )
                            GoogleFitItem(
                                modifier = Modifier.padding(16.dp),
                                healthTestItem = HealthInfoItem(
                                    icon = R.drawable.ic_steps,
                                    label = stringResource(R.string.txt_you_take_today),
                                    value = appFitData.steps?.toString() ?: "--",
                                ),
                            )
                            GoogleFitItem(
                                modifier = Modifier.padding(16.dp),
                                healthTestItem = HealthInfoItem(
                                    icon = R.drawable.ic_moon,
                                    label = stringResource(R.string.txt_sleep_time_label),
                                    value = appFitData.timeSleep?.formatTime() ?: "--",
                                ),
                            )
                        } else {
                            // Without usable fit data, one option is shown using the section name,
                            // with null becoming an empty string, and the type's icon. Tapping it
                            // launches the sync activity through the callback, and a successful
                            // result with the sync flag then reloads the data.
                            OptionItem(
                                modifier = Modifier.padding(
                                    horizontal = 16.dp,
                                    vertical = 16.dp,
                                ),
                                text = section.name.orEmpty(),
                                icon = painterResource(section.type.resourceIcon),
                                color = primaryColor,
                                onClick = {
                                    onClickDialogAppFitSync()
                                },
                            )
                        }

                        else -> {
                            // Every non-GOOGLE_FIT section navigates through onClickOption,
                            // passing its own name, description and type unchanged in
                            // HealthTestArguments.
                            OptionItem(
                                modifier = Modifier.padding(
                                    horizontal = 16.dp,
                                    vertical = 16.dp,
                                ),
                                text = section.name.orEmpty(),
                                icon = painterResource(section.type.resourceIcon),
                                color = primaryColor,
                                onClick = {
                                    onClickOption(
                                        HealthTestArguments(
                                            section.name,
                                            section.description,
                                            section.type,
                                        ),
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }

        // This fixed 66dp spacer is added after every state, including the loading spinner,
        // because it sits outside the if/else.
        Spacer(
            modifier = Modifier.height(66.dp),
        )
    }
}
