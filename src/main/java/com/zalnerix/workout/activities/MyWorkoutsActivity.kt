/*
 * The activity shows one composable, which loads the member's workouts from the injected
 * WorkoutRepository and lists them as picture cards under a header. The header's back action
 * finishes the activity. The list starts empty, so the header appears at once and the cards follow
 * when the load returns. The card colour is picked for each item from its favourite flag.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.cards.TitledImageCard
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutItem
import com.zalnerix.commonfunctions.composable.AppTheme
import org.koin.compose.koinInject
import repositories.WorkoutRepository
import result.Result
import workout.WorkoutListHeader

/** The member's own workouts: those saved to my workouts, each with its name and picture (favourites marked in the accent colour). */
class MyWorkoutsActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { MyWorkoutsScreen(onBack = ::finish) } }
    }
}

@Composable
private fun MyWorkoutsScreen(onBack: () -> Unit, repository: WorkoutRepository = koinInject()) {
    // No keys are passed, so the block runs once for the life of the screen. A result other than
    // Result.Success, or a null value, leaves the list empty rather than showing an error.
    val workouts by produceState(emptyList<MyWorkoutItem>()) {
        value = (repository.getMyWorkouts() as? Result.Success)?.value.orEmpty()
    }
    // Both colours are resolved once, outside the items loop, and only chosen between for each
    // card.
    val favourite = colorResource(R.color.workout_accent)
    val other = colorResource(R.color.gray_2)
    LazyColumn {
        item(content = WorkoutListHeader(isWorkoutsList = false, onBackClick = onBack))
        // A workout with no imageUrl is given an empty image string instead of null.
        items(workouts) { workout ->
            TitledImageCard(
                modifier = Modifier.padding(16.dp),
                title = workout.name,
                image = workout.imageUrl.orEmpty(),
                backgroundColor = if (workout.isFavorite) favourite else other,
                onClick = {}
            )
        }
    }
}
