package app.brarovia

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.bodyTextStyle
import app.ui.theme.titleTextStyle
import com.proyecto.sportium.R
import components.FilledButton
import photopicker.ImagePicker
import photopicker.ImageSourceType
import components.InputTextField
import widgets.SecondaryButton

/**
 * Column content for the edit screen: the name field with its clear icon, the optional image, the
 * favourites checkbox, then Save and Cancel.
 */
@Composable
fun BraroViaContent(
    scaffoldPadding: PaddingValues,
    primaryColor: Color,
    secondaryColor: Color,
    imageUri: Uri?,
    nameValue: String,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onNameChange: (String) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onImagePicked: (ImageSourceType, Uri?) -> Unit,
    checked: Boolean
) {
    val paddedScaffold =
        Modifier.fillMaxSize().padding(scaffoldPadding).background(colorResource(R.color.white))
    Column(paddedScaffold, Arrangement.Top, Alignment.Start) {
        InputTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 32.dp),
            value = nameValue,
            label = { Text(stringResource(R.string.txt_name_save_session)) },
            trailingIcon = { SelectableFieldContent(onNameChange) },
            onValueChange = onNameChange
        )
        Text(
            stringResource(R.string.txt_image_optional),
            Modifier.padding(horizontal = 16.dp).padding(top = 24.dp),
            style = titleTextStyle()
        )
        ImagePicker(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            imageUri,
            onImagePicked,
            primaryColor,
            secondaryColor
        )
        // Row for the checkbox and favourites label, with 24 above and the same 16 at the sides as
        // the name field.
        Row(
            Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both colours are primaryColor; secondaryColor is not used for the checkbox.
            Checkbox(checked, onCheckedChange, colors = CheckboxDefaults.colors(primaryColor, primaryColor))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.txt_add_favourites), style = bodyTextStyle())
        }
        Column(Modifier.fillMaxSize(), Arrangement.Bottom, Alignment.Start) {
            // Save is enabled only while the name is not blank, so it follows the current name.
            FilledButton(
                primaryColor,
                secondaryColor,
                Modifier.padding(horizontal = 16.dp),
                stringResource(R.string.btn_txt_save),
                onSave,
                !nameValue.isBlank()
            )
            // Cancel button with 16 above and 32 below.
            SecondaryButton(
                primaryColor,
                Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 32.dp),
                stringResource(R.string.btn_txt_cancel),
                onCancel,
                true
            )
        }
    }
}
