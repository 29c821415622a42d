/*
 * Renders the end-of-workout screen where the user rates the session, can choose to keep it with
 * notes and a photo, and then confirms or skips. State flows one way: the view model's data and
 * buttonState flows are collected as Compose state, each user edit goes back through a view model
 * callback, and the screen recomposes from the new state. Confirm calls postRate, and the
 * resulting buttonState drives a loading overlay, an error toast or the onRateSelected callback.
 * The toast and the callback are each followed by resetPostRateState, so the one-off result is
 * consumed.
 */
package workout.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.proyecto.sportium.R
import components.CustomTextField
import components.FooterSkipButton
import components.LoadingIndicator
import components.MainToolbar
import components.PhotoPicker
import components.ToolbarConfig
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import rating.RatingBar
import theme.bodyTextStyle
import theme.subtitleTextStyle
import theme.titleTextStyle
import viewmodel.FinishWorkoutScreenViewModel

/**
 * The default view model is built by Koin with workoutId as its parameter, so it is tied to that
 * workout unless a caller passes its own. backgroundColor and contentColor theme the confirm
 * button, rating bar, switch, close icon, photo picker and loader.
 */
@Composable
fun FinishWorkoutScreen(
    modifier: Modifier = Modifier,
    workoutId: String,
    backgroundColor: Color,
    contentColor: Color,
    onRateSelected: (Int) -> Unit,
    onClickSkip: () -> Unit,
    onBackScreen: () -> Unit,
    viewModel: FinishWorkoutScreenViewModel = koinViewModel { parametersOf(workoutId) }
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // form reflects the view model's latest data whenever the screen is visible.
    val data by viewModel.data.collectAsStateWithLifecycle()
    val buttonState by viewModel.buttonState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Confirm is enabled once a rating is chosen and, when saving the training, notes are filled in
    val isEmptyInputData = data.rateSelected > 0 && (!data.saveTraining || !data.notes.isNullOrBlank())

    val header: @Composable () -> (Unit) = {
        MainToolbar(
            ToolbarConfig(
                title = stringResource(R.string.txt_great_job),
                showBackButton = true,
                onBackClick = onBackScreen,
                backgroundColor = colorResource(R.color.white)
            )
        )
    }

    val footer: @Composable () -> (Unit) = {
        Box(
            modifier = Modifier
                .background(color = colorResource(R.color.gray_1), shape = RectangleShape)
        ) {
            // successButtonEnable uses isEmptyInputData, which is true when input is complete. For
            // example, rating 3 with saving off enables Confirm. Rating 3 with saving on and notes
            // of only spaces keeps it disabled. A rating of 0 always disables it. Skip stays
            // available and calls onClickSkip without posting.
            FooterSkipButton(
                cancelButtonTxt = stringResource(R.string.txt_skip),
                sucessButtonTxt = stringResource(R.string.btn_txt_confirm),
                onCancel = onClickSkip,
                onSucess = { viewModel.postRate(context) },
                successButtonEnable = isEmptyInputData,
                customSuccessColor = backgroundColor,
                customSuccessTextColor = contentColor
            )
        }
    }

    // The toolbar and footer go into the Scaffold slots. The content column applies paddingValues
    // so the form is not drawn under them.
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = header,
        bottomBar = footer,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(colorResource(R.color.white))
                .fillMaxSize()
        ) {
            Text(
                text = stringResource(R.string.txt_almost_there),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                style = titleTextStyle()
            )
            // Modifier order matters here. The 16dp padding comes before the border, so the border
            // is drawn inset from the column's outer edge, around the question and rating bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .padding(16.dp)
                    .border(1.dp, colorResource(R.color.gray_4), RoundedCornerShape(5.dp))
            ) {
                Text(
                    text = stringResource(R.string.txt_question_training_finished),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp),
                    style = subtitleTextStyle()
                )
                // The bar shows only what the view model stores in rateSelected. A tap reports the
                // new value through onRatingChange, and the bar redraws once data updates.
                RatingBar(
                    modifier = Modifier
                        .height(70.dp)
                        .padding(horizontal = 8.dp, vertical = 16.dp),
                    rating = data.rateSelected,
                    color = backgroundColor,
                    onRatingChange = { viewModel.onRatingChange(it) }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checked state mirrors data.saveTraining, so toggling only takes effect after
                // the view model updates it.
                Switch(
                    checked = data.saveTraining,
                    onCheckedChange = { viewModel.onSaveTrainingChange(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = backgroundColor,
                        checkedTrackColor = backgroundColor
                    )
                )
                Text(
                    text = stringResource(R.string.txt_save_training),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = bodyTextStyle()
                )
                // The weighted spacer takes the remaining row width, pushing the close icon to the
                // far right.
                Spacer(modifier = Modifier.weight(1f))
                if (data.saveTraining) {
                    // This button is composed only while saveTraining is true, so it always passes
                    // false. It turns saving off, which hides the notes field and the photo picker
                    // below.
                    IconButton(onClick = { viewModel.onSaveTrainingChange(!data.saveTraining) }) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = backgroundColor
                        )
                    }
                }
            }
            // The notes field and photo picker exist only while saving is on. Null notes are shown
            // as an empty field.
            if (data.saveTraining) {
                CustomTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp),
                    value = data.notes ?: "",
                    onValueChange = { viewModel.onNotesChange(it) },
                    label = { Text(text = stringResource(R.string.txt_notes)) }
                )
                // The picked photo goes to the view model along with the context, and the picker
                // displays data.photoUri from state.
                PhotoPicker(
                    modifier = Modifier.padding(top = 24.dp),
                    photo = data.photoUri,
                    onPhotoPicked = { viewModel.onPhotoPicked(context, it) },
                    color = backgroundColor,
                    contentColor = contentColor
                )
            }
        }
        // The overlay is declared after the form column, so it draws on top of the form with a
        // white fill while postRate is in progress.
        if (buttonState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.white))
            ) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = backgroundColor
                )
            }
        }
    }

    // These checks run during composition. Without the reset, every later recomposition would show
    // the toast again.
    if (buttonState.isError) {
        Toast.makeText(context, com.proyecto.sportium.R.string.txt_generic_error_message, Toast.LENGTH_LONG).show()
        viewModel.resetPostRateState()
    }
    // The rating is handed to the caller only after a successful post. The state is then reset so
    // the callback fires once per submission.
    if (buttonState.isSubmitSuccess) {
        onRateSelected(data.rateSelected)
        viewModel.resetPostRateState()
    }
}
