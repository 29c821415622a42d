/*
 * Runs a facial ID photo capture flow: an intro screen with a list of tips, the camera permission
 * request, taking the photo, editing it and handing it to the view model. Pressing start requests
 * the camera permission. When it is granted, a file URI is stored in CaptureViewModel.imageUri and
 * TakePicture is launched. A successful capture feeds that same URI to EditImageContract, and the
 * edited result goes to viewModel.sendPhoto, whose callback opens a success dialog that navigates
 * onward. If the permission is denied, an info dialog either asks again or opens the app's system
 * settings page.
 */
package zenronor

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.BottomButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import components.AppToolbar
import components.LoadingIndicator
import components.ToolbarConfig
import contracts.EditImageContract
import contracts.EditImageInput
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import app.dialogs.DialogConfig
import dialogs.InfoDialog
import dialogs.ResultDialog
import org.koin.androidx.compose.koinViewModel
import theme.bodyTextStyle
import theme.titleTextStyle
import utils.FileUtils
import viewmodel.CaptureViewModel

/**
 * Layout for the intro screen; its only state is the scroll position, and colours and both
 * callbacks come from the caller.
 */
@Composable
fun zenroNorIntro(
    onBackPressed: () -> Unit,
    onStartClick: () -> Unit,
    backgroundColor: Color,
    textColor: Color
) {
    // The Scaffold's paddingValues are applied to the Column so scrolling content sits between the
    // toolbar and the bottom start button.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppToolbar(
                ToolbarConfig(
                    title = stringResource(R.string.txt_id_facial),
                    showBackButton = true,
                    onBackPressed = onBackPressed,
                    contentColor = colorResource(R.color.white),
                    backgroundColor = backgroundColor
                )
            )
        },
        bottomBar = {
            BottomButton(
                text = stringResource(R.string.btn_txt_start),
                backgroundColor = backgroundColor,
                textColor = textColor,
                onClickButton = onStartClick
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The null contentDescription makes accessibility services skip this decorative icon;
            // it is tinted with the same colour as the toolbar and button.
            Image(
                painter = painterResource(R.drawable.ic_face_recognition),
                contentDescription = null,
                modifier = Modifier
                    .padding(39.dp)
                    .size(45.dp)
                    .align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(backgroundColor)
            )
            Text(
                text = stringResource(id = R.string.txt_before_config_id_facial),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = titleTextStyle()
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The messages are drawn in list order, and the loop below picks the emoji entry by
            // index 3, so adding, removing or reordering entries changes which message gets it.
            val zenroNorMessages = listOf(
                R.string.txt_before_config_id_facial_msg_1,
                R.string.txt_before_config_id_facial_msg_2,
                R.string.txt_before_config_id_facial_msg_3,
                R.string.txt_before_config_id_facial_msg_4
            )
            zenroNorMessages.forEachIndexed { idx, factText ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        tint = backgroundColor
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The fourth message ends with a smiling emoji
                    val text = if (idx == 3) {
                        // The "%s %s" pattern joins the resolved text and the emoji with one
                        // space.
                        String.format("%s %s", stringResource(id = factText), "\ud83d\ude03")
                    } else {
                        stringResource(id = factText)
                    }
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        style = bodyTextStyle()
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Adds a fixed 102dp of empty space after the last message at the end of the
            // scrollable column.
            Spacer(modifier = Modifier.height(102.dp))
        }
    }
}

/**
 * Screen-level composable that owns the capture flow; the view model comes from Koin unless the
 * caller passes one in.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun zenroNorCapture(
    onBackPressed: () -> Unit,
    onNavWithPhoto: () -> Unit,
    viewModel: CaptureViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Shown only after sendPhoto invokes its completion callback, and cleared again when the user
    // confirms.
    val successCaptureDialogState = remember { mutableStateOf(false) }
    // collectAsState recomposes this screen whenever the view model's showCamera flow emits, which
    // switches between the loader and the intro.
    val showCamera by viewModel.showCamera.collectAsState()
    val primaryColor = viewModel.appStyle.colors.primary()
    val onPrimaryColor = viewModel.appStyle.colors.onPrimary()

    // The launchers are declared in dependency order because each callback launches the one above
    // it. A null URI from the edit contract is passed to sendPhoto unchanged.
    val editPhotoLauncher = rememberLauncherForActivityResult(EditImageContract()) { uri: Uri? ->
        viewModel.sendPhoto(uri, context) { successCaptureDialogState.value = true }
    }
    // TakePicture writes into the URI given at launch and reports only a Boolean, so the URI is
    // read back from the view model. On false, or if imageUri is null, the flow simply stops.
    val takePhotoLauncher = rememberLauncherForActivityResult(TakePicture()) { success: Boolean ->
        if (success) {
            val uri = viewModel.imageUri
            if (uri != null) {
                // The edit step receives the same file URI the camera just wrote to.
                editPhotoLauncher.launch(EditImageInput(uri, 2))
            }
        }
    }
    val photoExplanationDialogState = remember { mutableStateOf(false) }

    // This callback runs after the system permission prompt. A grant hides any open explanation
    // dialog and goes straight to the camera. A denial shows the explanation dialog.
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        when {
            isGranted -> {
                photoExplanationDialogState.value = false
                val uri = FileUtils.getUriForFile(context, FileUtils.createImageFile(context))
                // The URI must be stored before launching, because the TakePicture callback can
                // only get it from viewModel.imageUri.
                viewModel.imageUri = uri
                takePhotoLauncher.launch(uri)
            }
            else -> {
                photoExplanationDialogState.value = true
            }
        }
    }
    // The start button, and with it the permission request, can only be reached while showCamera
    // is false.
    if (showCamera) {
        LoadingIndicator(color = primaryColor)
    } else {
        zenroNorIntro(
            onBackPressed,
            { cameraPermissionState.launchPermissionRequest() },
            primaryColor,
            onPrimaryColor
        )
    }
    // Both the text and the OK action depend on shouldShowRationale. When it is true, the system
    // still allows another prompt, so OK asks for the permission again. When it is false, OK opens
    // the app's settings page, because a new request would not show a prompt.
    InfoDialog(
        show = photoExplanationDialogState.value,
        title = stringResource(id = R.string.txt_information_label),
        message = stringResource(
            id = if (cameraPermissionState.status.shouldShowRationale) R.string.txt_permission_take_photo_facial_id
            else R.string.txt_permission_take_photo_facial_id_settings
        ),
        ok = stringResource(
            id = if (cameraPermissionState.status.shouldShowRationale) R.string.txt_ok
            else R.string.btn_txt_settings
        ),
        onSubmit = {
            if (cameraPermissionState.status.shouldShowRationale) {
                cameraPermissionState.launchPermissionRequest()
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when this context is not
                // an Activity.
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { settingsIntent ->
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A package: URI with this app's own package name makes
                    // ACTION_APPLICATION_DETAILS_SETTINGS open this app's details page rather than
                    // another app's.
                    settingsIntent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(settingsIntent)
                }
            }
        },
        cancelText = stringResource(R.string.btn_txt_cancel),
        onCancel = { photoExplanationDialogState.value = false },
        color = primaryColor
    )

    // On submit, navigation is triggered first and then the dialog flag is reset, so the dialog
    // cannot reappear if this screen recomposes.
    ResultDialog(
        show = successCaptureDialogState.value,
        config = DialogConfig(
            "",
            title = stringResource(id = R.string.txt_is_your_best_photo),
            message = stringResource(id = R.string.txt_zenronor_is_ok),
            ok = stringResource(id = R.string.btn_txt_it_is_understood),
            onSubmit = {
                onNavWithPhoto()
                successCaptureDialogState.value = false
            }
        ),
        type = LevelResultScreen.SUCCESS
    )
}
