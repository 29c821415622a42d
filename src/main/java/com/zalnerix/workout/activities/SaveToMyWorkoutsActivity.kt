/*
 * onCreate turns the intent extras into a SaveSource and hosts the screen. The screen asks Koin
 * for the view model that matches that source, passing the source's id as its parameter, and draws
 * SaveSessionContent from the view model's state flow. Name, image and favourite edits go through
 * the update…Coroutine helpers, and the edit click starts saveToMyWorkouts. Two LaunchedEffects
 * react to the state afterwards: isError shows a toast and then calls emitState, and isSaved
 * closes the screen. While isLoading is true, a centred indicator covers the list.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.commonfunctions.composable.AppTheme
import components.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import workout.SaveSessionContent
import workout.savetomyworkouts.SaveProgramsToMyWorkoutsViewModel
import workout.savetomyworkouts.SaveSource
import workout.savetomyworkouts.SaveToMyWorkoutsViewModel
import workout.savetomyworkouts.SaveWorkoutsToMyWorkoutsViewModel
import workout.savetomyworkouts.updateWorkoutFavoriteCoroutine
import workout.savetomyworkouts.updateWorkoutImageCoroutine
import workout.savetomyworkouts.updateWorkoutNameCoroutine

/**
 * Saves a workout ("workoutId" in its extras) or a program ("programId") to the member's own
 * workouts: SaveSessionContent over the view model of that source; it closes once saved.
 */
class SaveToMyWorkoutsActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If both extras are present, "programId" wins. If neither is present, a workout source
        // with an empty id is used, so the view model gets "" rather than null.
        val source = intent.getStringExtra("programId")?.let { SaveSource.ProgramSource(it) }
            ?: SaveSource.WorkoutSource(intent.getStringExtra("workoutId").orEmpty())
        setContent { AppTheme { SaveToMyWorkoutsScreen(source, onClose = ::finish) } }
    }
}

@Composable
private fun SaveToMyWorkoutsScreen(source: SaveSource, onClose: () -> Unit) {
    // Each branch resolves a different view model type, and both are used only through
    // SaveToMyWorkoutsViewModel. parametersOf hands the source's id to that view model's factory.
    val viewModel: SaveToMyWorkoutsViewModel = when (source) {
        is SaveSource.WorkoutSource -> koinViewModel<SaveWorkoutsToMyWorkoutsViewModel> { parametersOf(source.value) }
        is SaveSource.ProgramSource -> koinViewModel<SaveProgramsToMyWorkoutsViewModel> { parametersOf(source.value) }
    }
    // Every new value emitted by the state flow recomposes the screen, so the form always mirrors
    // the view model.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val color = colorResource(R.color.workout_accent)
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Box {
        LazyColumn {
            // onSaveClick only closes the activity. The save itself starts from onEditClick, and
            // the screen then closes only when the state reports isSaved.
            item(content = SaveSessionContent(
                onSaveClick = onClose,
                isProgram = source is SaveSource.ProgramSource,
                sessionName = state.template.name,
                onNameChange = { updateWorkoutNameCoroutine(viewModel, it) },
                imageUri = state.imageUri,
                onImageLoaded = { imageSource, uri -> updateWorkoutImageCoroutine(viewModel, imageSource, uri) },
                titleColor = color,
                subtitleColor = Color.White,
                keyboardController = keyboard,
                focusManager = focusManager,
                isFavourite = state.template.isFavorite,
                onFavouriteChange = { updateWorkoutFavoriteCoroutine(viewModel, it) },
                onEditClick = viewModel::saveToMyWorkouts
            ))
        }
        // The indicator is drawn after the list inside the Box, so it sits on top of it.
        if (state.isLoading) LoadingIndicator(Modifier.align(Alignment.Center), color)
    }
    // A refused save keeps the form as it was; the error shows once.
    LaunchedEffect(state.isError) {
        if (state.isError) {
            Toast.makeText(context, R.string.txt_generic_error_message, Toast.LENGTH_LONG).show()
            // The effect is keyed on isError, so it runs again only when that flag changes.
            // emitState is called right after the toast is shown.
            viewModel.emitState()
        }
    }
    // This effect is keyed on isSaved: when the flag turns true, onClose finishes the activity,
    // and a false value does nothing.
    LaunchedEffect(state.isSaved) { if (state.isSaved) onClose() }
}
