/*
 * Builds the public-profile configuration screen: a modal bottom sheet wraps a scaffold with a top
 * bar and the form, and a loading overlay, a save-completion effect and an error dialog sit beside
 * it. `formState` and `dialogState` are collected from the view model, so each emission recomposes
 * the screen. The `sheet` holder and `modalSheetState` are shared with the form content, which can
 * pick a sheet and expand it. When a save is reported, the effect logs an analytics event if the
 * public profile was not yet set up. It then finishes in edit mode or shows the success sheet, and
 * resets `dialogState`.
 */
package app.icebreaker.config

import alerts.MessageDialog
import app.dialogs.DialogType as MessageType
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.sportium.R
import components.LoadingIndicator
import components.TopBar
import components.TopBarData as TopBarConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import sheets.SuccessSheetContent
import viewmodel.Dialog
import icebreaker.viewmodel.UpdateIcebreakerViewModel

/**
 * Pantalla de configuración del perfil público del icebreaker.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfigIcebreakerScreen(
    onBackPressed: () -> Unit,
    isEdition: Boolean = false,
    onFinish: (() -> Unit)? = null,
    viewModel: UpdateIcebreakerViewModel = koinViewModel(parameters = { parametersOf(isEdition) }),
) {
    // Collected as Compose state, so every new `formState` or `dialogState` emission recomposes
    // this function and the content below.
    val formState by viewModel.formState.collectAsState()
    val dialogState: Dialog by viewModel.dialogState.collectAsState()
    val primaryColor: Color = viewModel.colors.primary()
    val secondaryColor: Color = viewModel.colors.secondary()

    // The sheet starts hidden and only opens through `show()` calls launched in `scope`.
    val modalSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // `show()` and `hide()` suspend, so they run in this composition-bound scope rather than
    // directly in click handlers.
    val scope: CoroutineScope = rememberCoroutineScope()

    // Contenido que se muestra en el bottom sheet (null si no hay ninguno)
    val sheet: MutableState<IcebreakerSheet?> = remember { mutableStateOf(null) }

    // Read here because `LocalContext` can only be read during composition, while the analytics
    // call happens inside `LaunchedEffect`.
    val context: Context = LocalContext.current

    ModalBottomSheetLayout(
            sheetContent = {
                Box(
                        modifier = Modifier
                                .background(Color.White, RectangleShape)
                                .fillMaxWidth()
                                .wrapContentHeight()
                ) {
                    // Only `Info` and `Success` render content; any other value, null included,
                    // leaves the box empty.
                    when (sheet.value) {
                        is IcebreakerSheet.Info -> SuccessSheetContent(
                                type = MessageType.INFO,
                                title = stringResource(R.string.txt_config_public_profile_explain_title),
                                message = stringResource(R.string.txt_config_public_profile_explain),
                                buttonText = stringResource(R.string.btn_txt_accept),
                                onClick = {
                                    scope.launch {
                                        // `hide()` suspends until the sheet is hidden, so the
                                        // content stays visible during the hide before `sheet` is
                                        // cleared.
                                        modalSheetState.hide()
                                        sheet.value = null
                                    }
                                },
                        )
                        is IcebreakerSheet.Success -> SuccessSheetContent(
                                type = MessageType.SUCCESS,
                                title = stringResource(R.string.txt_setup_profile),
                                message = stringResource(R.string.txt_setup_public_profile_msg),
                                buttonText = stringResource(R.string.btn_txt_it_is_understood),
                                onClick = {
                                    scope.launch {
                                        // Same hide-then-clear order as above;
                                        // `onProfileSetupAccepted()` sits outside the launch, so
                                        // it runs at once without waiting for the sheet to hide.
                                        modalSheetState.hide()
                                        sheet.value = null
                                    }
                                    viewModel.onProfileSetupAccepted()
                                },
                        )
                        else -> Unit
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        ) {
            Scaffold(
                    topBar = {
                        TopBar(
                                TopBarConfig(
                                        title = stringResource(R.string.txt_public_profile),
                                        showBackButton = true,
                                        onBackClick = onBackPressed,
                                        backgroundColor = colorResource(R.color.white),
                                )
                        )
                    },
            ) { paddingValues ->
                ConfigIcebreakerScreenContent(
                        paddingValues = paddingValues,
                        viewModel = viewModel,
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor,
                        formState = formState,
                        dialogState = dialogState,
                        coroutineScope = scope,
                        sheet = sheet,
                        sheetState = modalSheetState,
                )
            }
        }

    // Capa de carga a pantalla completa
    if (dialogState.isLoading) {
        Box(
                modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.white))
        ) {
            // Centred in the white full-screen box, drawn only while `dialogState.isLoading` is
            // true.
            LoadingIndicator(Modifier.align(Alignment.Center), primaryColor)
        }
    }

    // Keyed on `isSaved`, so the effect restarts each time that flag changes; the check below
    // makes a restart with false do nothing.
    LaunchedEffect(dialogState.isSaved) {
        if (dialogState.isSaved) {
            // The event is logged only when the repository reports the public profile as not set
            // up yet.
            if (!viewModel.settingsRepository
                    .isSetupPublicProfile()
            ) {
                val firebaseAnalytics =
                    FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logEvent(
                    "Evnt_save_my_public_profile",
                    null
                )
            }

            // In edit mode no sheet is shown; if `onFinish` is null, nothing else happens here.
            if (isEdition) {
                onFinish?.invoke()
            } else {
                // `sheet` is set before `show()` is launched, so the sheet expands with the
                // success content already selected.
                sheet.value = IcebreakerSheet.Success
                scope.launch { modalSheetState.show() }
            }

            // Replaces the whole dialog state with a fresh `Dialog()`. This runs after the sheet
            // launch or `onFinish` call, so the next collected value drives the recomposition.
            viewModel.dialogState.value = Dialog()
        }
    }

    // Visibility follows `error.first`. When `error.second` is null, the generic error string is
    // shown, and dismissing hands the reset to `clearDialog()`.
    MessageDialog(
            show = dialogState.error.first,
            title = stringResource(R.string.txt_attention),
            message = dialogState.error.second ?: stringResource(R.string.txt_generic_error_message),
            textButton = stringResource(R.string.btn_txt_accept),
            buttonColor = primaryColor,
            onDismiss = { viewModel.clearDialog() }
        )
}
