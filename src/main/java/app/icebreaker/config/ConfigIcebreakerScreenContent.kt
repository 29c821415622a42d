package app.icebreaker.config

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import viewmodel.Dialog
import icebreaker.viewmodel.UpdateIcebreakerViewModel

/** Contenido del formulario mostrado dentro del Scaffold. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ConfigIcebreakerScreenContent(
        paddingValues: PaddingValues,
        viewModel: UpdateIcebreakerViewModel,
        primaryColor: Color,
        secondaryColor: Color,
        formState: Any?,
        dialogState: Dialog,
        coroutineScope: CoroutineScope,
        sheet: MutableState<IcebreakerSheet?>,
        sheetState: ModalBottomSheetState,
) {
}
