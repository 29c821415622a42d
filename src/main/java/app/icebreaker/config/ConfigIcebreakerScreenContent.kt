package app.icebreaker.config

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.BasicImage

import viewmodel.Dialog
import icebreaker.viewmodel.IcebreakerFormState
import icebreaker.viewmodel.UpdateIcebreakerViewModel

import inputs.CustomTextField
import photopicker.ImagePicker
import buttons.TextButton
import links.LinkTextView
import styles.defaultTextStyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the icebreaker form. Form values and the save loading flag come from `formState` and
 * `dialogState`, and edits go back through `viewModel`. Sheet selection and expansion use
 * `sheet`, `sheetState` and `coroutineScope`.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ConfigIcebreakerScreenContent(
        paddingValues: PaddingValues,
        viewModel: UpdateIcebreakerViewModel,
        primaryColor: Color,
        secondaryColor: Color,
        formState: IcebreakerFormState,
        dialogState: Dialog,
        coroutineScope: CoroutineScope,
        sheet: MutableState<IcebreakerSheet?>,
        sheetState: ModalBottomSheetState,
) {
        // Every `formState` and `dialogState` read below happens during composition, so a change
        // to either state recomposes this column.
        Column (
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(color = colorResource(R.color.white))
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Spacer(modifier = Modifier.height(24.dp))
            // A stored image is shown by its URL, anything else is passed through as is
            val url = if (formState.avatar is BasicImage) {
                (formState.avatar as BasicImage).url?.let { Uri.parse(it) }
            } else {
                // Any value other than a `BasicImage`, null included, goes to `ImagePicker`
                // unchanged.
                formState.avatar as? Uri
            }
            ImagePicker(
                imageUri = url,
                onSaveImage = { _, uri ->
                    viewModel.avatarUri = uri
                    // `avatarUri` is assigned before `updateForm()` is called, so that call sees
                    // the newly picked URI.
                    viewModel.updateForm()
                },
                backgroundColor = viewModel.colors.primary(),
                iconTint = viewModel.colors.secondary()
            )
            // Each text field writes back only its own field through a named `updateForm`
            // argument.
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                value = formState.name,
                onValueChange = {
                    viewModel.updateForm(name = it)
                },
                label = IcebreakerTextFieldLabels.publicName
            )
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                value = formState.subtitle,
                onValueChange = {
                    viewModel.updateForm(subtitle = it)
                },
                label = IcebreakerTextFieldLabels.instagram
            )
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                value = formState.description,
                onValueChange = {
                    viewModel.updateForm(description = it)
                },
                label = IcebreakerTextFieldLabels.tiktok
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 17.dp)
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.txt_show_public_profile),
                    style = defaultTextStyle()
                )
                // Only the checked colors are overridden, and both thumb and track use
                // `primaryColor`. The unchecked look keeps the `SwitchDefaults` values.
                Switch(
                    checked = formState.isEnabled,
                    onCheckedChange = {
                        viewModel.updateForm(isEnabled = it)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = primaryColor,
                        checkedTrackColor = primaryColor,
                    ),
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            TextButton(
                text = stringResource(R.string.btn_txt_save),
                textButtonColorContainer = primaryColor,
                textButtonColorContent = secondaryColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isLoading = dialogState.isLoading,
                enabled = dialogState.isButtonEnabled,
                onClick = {
                    // The save runs in the view model's scope, not in `coroutineScope`, so it is
                    // not cancelled when this content leaves composition. `showDialog(true)` is
                    // called first, before the save coroutine starts.
                    viewModel.showDialog(true)
                    viewModel.saveChanges()
                }
            )
            LinkTextView(
                linkText = stringResource(R.string.txt_know_more),
                color = primaryColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp),
                isUnderlined = true,
                onClick = {
                    sheet.value = IcebreakerSheet.KnowMore
                    coroutineScope.launch {
                        // `sheet` is set before the launch, so the sheet content is already
                        // `KnowMore` when `sheetState` is driven to `Expanded` in `coroutineScope`.
                        sheetState.show()
                    }
                }
            )
        }
}
