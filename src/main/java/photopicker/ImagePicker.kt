/*
 * Shows a fixed-height gray box holding either a camera placeholder icon or the caller's current
 * image, with a floating button that requests camera and image-read permissions. Once every
 * permission is granted, a source sheet lets the user take a photo or pick one. Both paths send
 * the resulting Uri to the edit-image launcher, whose result goes to onSaveImage along with the
 * remembered source type. The sheet handlers must set imageSource and cameraPhotoUri before
 * launching, because the result callbacks read them later. If permissions end up denied with no
 * rationale left to show, an information dialog offers the app settings.
 */
package photopicker

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import com.proyecto.sportium.R
import contracts.EditImageContract
import contracts.EditImageInput
import contracts.PickImageContract
import dialogs.ImageSourceSheet
import dialogs.InformationDialog
import utils.createImageFile
import utils.getImageUri

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ImagePicker(
    modifier: Modifier = Modifier,
    imageUri: Uri?,
    onSaveImage: (ImageSourceType, Uri?) -> Unit,
    backgroundColor: Color,
    iconTint: Color
) {
    // Records that the button was tapped; the sheet shows only when this is true and all
    // permissions are granted, so after granting it opens without a second tap.
    var showDialog by remember { mutableStateOf(false) }
    // Set by the permission result callback, so the settings dialog cannot appear before a request
    // has returned; both dialog buttons reset it.
    var checkedRationale by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // From API 33 (Tiramisu) image access is requested as READ_MEDIA_IMAGES, and below it as
    // READ_EXTERNAL_STORAGE; CAMERA is requested in both cases.
    val permissions = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        true -> listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
        )
        else -> listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    val permissionStates = rememberMultiplePermissionsState(permissions = permissions) {
        checkedRationale = true
    }
    // Uri handed to the edit step: either the file created for the camera or the gallery pick.
    // remember keeps it while the external activity runs.
    var cameraPhotoUri by remember { mutableStateOf<Uri?>(null) }
    // Which sheet option started the flow; set before each launch and read in the edit callback.
    var imageSource by remember { mutableStateOf<ImageSourceType?>(null) }
    val editImageLauncher =
        rememberLauncherForActivityResult(contract = EditImageContract()) { uri ->
            uri?.let {
                // A result equal to "CLOSE_VIEW" is ignored and the current image stays; a null
                // result falls through to the toast instead.
                if (it.toString() != "CLOSE_VIEW") {
                    // If no source was recorded, the edited Uri is dropped without calling
                    // onSaveImage.
                    if (imageSource != null) {
                        onSaveImage(imageSource!!, uri)
                    }
                }
            } ?: Toast.makeText(
                context,
                R.string.txt_image_very_big,
                Toast.LENGTH_SHORT
            ).show()
        }
    val takePhotoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { isSaved ->
        if (isSaved) {
            // TakePicture reports only success or failure. The photo sits at cameraPhotoUri, which
            // was set before launch. On failure nothing further happens.
            cameraPhotoUri?.let { editImageLauncher.launch(EditImageInput(it, 4)) }
        }
    }
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = PickImageContract()
    ) { uri ->
        cameraPhotoUri = uri
        // A null pick clears cameraPhotoUri and skips the edit step.
        cameraPhotoUri?.let { editImageLauncher.launch(EditImageInput(it, 4)) }
    }
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(206.dp)
            .background(colorResource(R.color.gray), RoundedCornerShape(5.dp)),
        contentAlignment = Alignment.Center
    ) {
        // imageUri comes from the caller, so the shown image changes only when the caller updates
        // it after onSaveImage.
        if (imageUri == null) {
            Icon(
                imageVector = Icons.Filled.PhotoCamera,
                contentDescription = "",
                modifier = Modifier.size(102.dp),
                tint = colorResource(R.color.gray_edit_parameters_active)
            )
        } else {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(imageUri).build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop
            )
        }
        // Sets the flag and starts the permission request together; the sheet's enabled condition
        // then combines both, so it appears once the request leaves every permission granted.
        FloatingActionButton(
            onClick = {
                showDialog = true
                permissionStates.launchMultiplePermissionRequest()
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 16.dp),
            backgroundColor = backgroundColor
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = "",
                tint = iconTint
            )
        }
    }
    // Permissions were denied without a rationale left to show: offer the app settings instead.
    val showSettingsDialog = checkedRationale &&
        permissionStates.permissions.any { !it.status.isGranted } &&
        permissionStates.revokedPermissions.all {
            // Requires every revoked permission to be blocked from showing a rationale. For
            // example, if CAMERA is denied but its rationale can still be shown, this is false and
            // the settings dialog stays hidden.
            !it.status.isGranted && !it.status.shouldShowRationale
        } &&
        !permissionStates.shouldShowRationale
    // Visibility depends on checkedRationale, so clearing it in either button closes the dialog
    // until the next permission result.
    InformationDialog(
        onDismissDialogRequest = {
            showDialog = false
            checkedRationale = false
        },
        onConfirmClicked = {
            showDialog = false
            checkedRationale = false
            val settingsIntent = Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS"
            ).apply {
                // NEW_TASK is set because the activity is started from the composition's Context
                // rather than through an activity result launcher.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A "package" Uri with this app's name opens the settings page for this app
                // specifically.
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(settingsIntent)
        },
        title = stringResource(R.string.txt_information_label),
        dialogText = stringResource(R.string.txt_permissions_photo),
        confirmText = stringResource(R.string.btn_txt_settings),
        dismissText = stringResource(R.string.btn_txt_cancel),
        backgroundColor = backgroundColor,
        visible = showSettingsDialog
    )
    // Both options close the sheet first, then record the source before launching, so the
    // callbacks see the right type.
    ImageSourceSheet(
        label = stringResource(R.string.txt_add_image),
        enabled = showDialog && permissionStates.allPermissionsGranted,
        backgroundColor = backgroundColor,
        onDismissRequest = {
            showDialog = false
        },
        onClickGallery = {
            showDialog = false
            imageSource = ImageSourceType.ChoosePhotoGalleryAction
            galleryLauncher.launch(0)
        },
        onClickTakePhoto = {
            showDialog = false
            imageSource = ImageSourceType.TakePhotoAction
            cameraPhotoUri = getImageUri(context, createImageFile(context))
            takePhotoLauncher.launch(cameraPhotoUri!!)
        }
    )

}
