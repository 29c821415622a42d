/*
 * Returns a composable lambda with a LazyItemScope receiver, so the caller places the whole save
 * form as one lazy-list item instead of calling it as a screen. It keeps no state of its own.
 * Name, image and favourite flag come in as parameters, and every change goes back out through
 * onNameChange, onImageLoaded and onFavouriteChange, so the caller owns those values. titleColor
 * and subtitleColor tint the image picker, the switch and both buttons. The isProgram flag changes
 * only the description text.
 */
package workout

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import photopicker.ImageSourceType
import photopicker.ImagePicker
import components.InputTextField
import widgets.SecondaryButton
import components.FilledButton
import components.TopBar
import components.TopBarData
import theme.bodyTextStyle
import theme.titleTextStyle

/**
 * Content for the save-session screen. From top to bottom it shows a header bar with the save
 * action, a title, a description, the name field, the image picker, a favourites switch row, and a
 * column holding the edit and discard buttons.
 */
fun SaveSessionContent(
    onSaveClick: () -> Unit,
    isProgram: Boolean,
    sessionName: String,
    onNameChange: (String) -> Unit,
    imageUri: Uri?,
    onImageLoaded: (ImageSourceType, Uri) -> Unit,
    titleColor: Color,
    subtitleColor: Color,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    isFavourite: Boolean,
    onFavouriteChange: (Boolean) -> Unit,
    onEditClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val modifierCompanion = Modifier
    // Top-level column with white background
    val columnModifier = modifierCompanion.background(colorResource(R.color.white), RectangleShape)
    Column(columnModifier, Arrangement.Top, Alignment.Start) {
        // 1. Header with save action
        val btnText = stringResource(R.string.txt_save_session)
        // The header action gets onSaveClick together with the label and white text colour.
        val btnTextColor = colorResource(R.color.white)
        TopBar(TopBarData(btnText, true, onSaveClick, btnTextColor))

        // 2. Title
        val spacerSmall36 = 36.dp
        // A 36dp gap separates the header bar from the title.
        Spacer(modifierCompanion.height(spacerSmall36))
        val paddingStart = 16.dp
        // The same 16dp horizontal inset is reused for the description, name field, favourites row
        // and buttons, so their left edges line up.
        val titleModifier = modifierCompanion.padding(horizontal = paddingStart)
        val titleText = stringResource(R.string.txt_title_save_session)
        Text(titleText, titleModifier, style = titleTextStyle())

        // 3. Description
        val spacerMedium26 = 26.dp
        Spacer(modifierCompanion.height(spacerMedium26))
        val descModifier = modifierCompanion.padding(horizontal = paddingStart)
        // Programs get their own message, and every other session shows the generic
        // description.
        val descriptionTextId =
            if (isProgram) R.string.txt_save_program_msg else R.string.txt_description_save_session
        // For example, isProgram = true resolves txt_save_program_msg, and false resolves
        // txt_description_save_session.
        val descText = stringResource(descriptionTextId)
        Text(descText, descModifier, style = bodyTextStyle())

        // 4. Session name input
        val spacerLarge = 32.dp
        Spacer(modifierCompanion.height(spacerLarge))
        // Padding is applied before fillMaxWidth, so the field spans the full width less 16dp on
        // each side.
        val inputModifier = modifierCompanion.padding(horizontal = paddingStart).fillMaxWidth()
        // The Done IME action makes the keyboard's action key fire onDone.
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        // Pressing Done runs ClearFocusCallback with the keyboard controller, which may be null,
        // and the focus manager.
        val keyboardActions = KeyboardActions(onDone = ClearFocusCallback(keyboardController, focusManager))
        InputTextField(
            modifier = inputModifier,
            value = sessionName,
            label = { Text(stringResource(R.string.txt_name_save_session)) },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onNameChange
        )

        // 5. Image
        val spacerExtra = 48.dp
        Spacer(modifierCompanion.height(spacerExtra))
        ImagePicker(
            imageUri = imageUri,
            onSaveImage = { source, uri -> uri?.let { onImageLoaded(source, it) } },
            backgroundColor = titleColor,
            iconTint = subtitleColor
        )

        // 6. Favourites toggle row
        Spacer(modifierCompanion.height(spacerMedium26))
        val favRowModifier = modifierCompanion.padding(horizontal = paddingStart)
        Row(favRowModifier, verticalAlignment = Alignment.CenterVertically) {
            // Only the checked thumb and track use titleColor, and the unchecked look keeps the
            // SwitchDefaults colours.
            val switchColors = SwitchDefaults.colors(checkedThumbColor = titleColor, checkedTrackColor = titleColor)
            // The switch shows isFavourite and reports a toggle through onFavouriteChange, so it
            // flips only once the caller passes the new value back in.
            Switch(isFavourite, onFavouriteChange, colors = switchColors)
            val spacerSmall8 = 8.dp
            Spacer(modifierCompanion.width(spacerSmall8))
            val favLabelText = stringResource(R.string.txt_add_favourites)
            Text(favLabelText, style = bodyTextStyle())
        }

        // 7. Save and discard buttons
        val buttonColumnModifier = modifierCompanion.fillMaxWidth().padding(top = spacerLarge)
        Column(buttonColumnModifier, Arrangement.Center, Alignment.Start) {
            val buttonModifier = modifierCompanion.fillMaxWidth().padding(horizontal = paddingStart)
            val editText = stringResource(R.string.btn_txt_save_edit_super_serie)
            // The last argument is false for an empty or whitespace-only name, for example "" or "
            // ", and true once the name has any visible character.
            FilledButton(titleColor, subtitleColor, buttonModifier, editText, onEditClick, sessionName.isNotBlank())

            // 8. Spacer + discard button
            val spacer24 = 24.dp
            Spacer(modifierCompanion.height(spacer24))
            val discardText = stringResource(R.string.btn_txt_discard_edit_super_serie)
            // The discard button receives onSaveClick, the same handler the header action uses,
            // and a constant true as its last argument.
            SecondaryButton(titleColor, buttonModifier, discardText, onSaveClick, true)

            // Final bottom padding
            Spacer(modifierCompanion.height(spacerExtra))
        }
    }
}
