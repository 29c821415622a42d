package app.icebreaker.config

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
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.c0_2
import androidx.lifecycle.viewModelScope

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.BasicImage

import f0.q3_2
import f0.r3_2
import f0.x6_2

import icebreaker.viewmodel.IcebreakerFormState
import icebreaker.viewmodel.ErrorDialogState
import icebreaker.viewmodel.SaveChangesCoroutine
import icebreaker.viewmodel.UpdateIcebreakerViewModel

import inputs.CustomTextField
import images.LastAddedImage
import buttons.TextButton
import links.LinkTextView
import styles.defaultTextStyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the icebreaker form. Form values and the save loading flag come from the `State`
 * holders, and edits go back through `viewModel`. Sheet selection and expansion use
 * `expandedState`, `sheetState` and `scope`.
 */
class ConfigIcebreakerScreenContent (
    private val viewModel: UpdateIcebreakerViewModel,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val uiState: State<IcebreakerFormState>,
    private val saveChangesState: State<ErrorDialogState>,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<IcebreakerSheet>,
    private val sheetState: q3_2
    ) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Every `uiState.value` and `saveChangesState.value` read below happens during
        // composition, so a change to either state recomposes this column.
        Column (
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(color = colorResource(R.color.white)),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Spacer(modifier = Modifier.height(24.dp))
            // A stored image is shown by its URL, anything else is passed through as is
            val url = if (uiState.value.image is BasicImage) {
                (uiState.value.image as BasicImage).url
            } else {
                // Any value other than a `BasicImage`, null included, goes to `LastAddedImage`
                // unchanged.
                uiState.value.image
            }
            LastAddedImage(
                url,
                { _, uri ->
                    viewModel.imageUri = uri
                    // `imageUri` is assigned before `updateForm()` is called, so that call sees
                    // the newly picked URI.
                    viewModel.updateForm()
                },
                viewModel.colors.primary(),
                viewModel.colors.secondary(),
                Pair(true, uiState.value.imageText)
            )
            // Each text field writes back only its own field through a named `updateForm`
            // argument.
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                value = uiState.value.firstText,
                onValueChange = {
                    viewModel.updateForm(firstText = it)
                },
                label = IcebreakerTextFieldLabels.first
            )
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                value = uiState.value.secondText,
                onValueChange = {
                    viewModel.updateForm(secondText = it)
                },
                label = IcebreakerTextFieldLabels.second
            )
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                value = uiState.value.thirdText,
                onValueChange = {
                    viewModel.updateForm(thirdText = it)
                },
                label = IcebreakerTextFieldLabels.third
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
                    checked = uiState.value.isPublicProfile,
                    onCheckedChange = {
                        viewModel.updateForm(flag = it)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = primaryColor,
                        checkedTrackColor = primaryColor,
                    ),
                )
            }
            Spacer(modifier = c0_2.f())
            TextButton(
                text = stringResource(R.string.btn_txt_save),
                textButtonColorContainer = primaryColor,
                textButtonColorContent = secondaryColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isLoading = saveChangesState.value.isLoading,
                onClick = {
                    viewModel.showDialog(true)
                    viewModel.viewModelScope.launch {
                        // The save runs in the view model's scope, not in `scope`, so it is not
                        // cancelled when this content leaves composition. `showDialog(true)` is
                        // called first, before the save coroutine starts.
                        SaveChangesCoroutine(viewModel)
                    }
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
                    expandedState.value = IcebreakerSheet.KnowMore
                    scope.launch {
                        // `expandedState` is set before the launch, so the sheet content is
                        // already `KnowMore` when `sheetState` is driven to `Expanded` in `scope`.
                        x6_2.b(sheetState, r3_2.Expanded)
                    }
                }
            )
        }
    }

}
