package model

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType

/** A group of a workout as its calendar entry shows it: when, how long, how far, its video and notes. */
data class WorkoutGroup(
    val id: Long,
    val name: String? = null,
    val fecha: String? = null,
    val hora: String? = null,
    val duration: String? = null,
    val image: String? = null,
    val urlVideo: String? = null,
    val observacion: String? = null,
    val description: String? = null,
    val nota: String? = null,
    val virtualEventType: VirtualEventType? = null,
    val eventImage: BasicImage? = null,
    val isDistanceWorkoutGroup: Boolean = false,
    val distanceValue: Double? = null,
    val distance: Double? = null,
    val distanceUnit: DistanceUnit = DistanceUnit.KILOMETERS
) {
    /** A distance's unit, by the resource of its abbreviation. */
    enum class DistanceUnit(val abbreviation: Int) { KILOMETERS(R.string.txt_km_abbreviation), MILES(R.string.txt_mi_abbreviation) }
}
