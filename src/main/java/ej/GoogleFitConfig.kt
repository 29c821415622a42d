/*
 * Holds one shared FitnessOptions, built once when the object is first used.
 */
package ej

import com.google.android.gms.fitness.FitnessOptions

/**
 * The Google Fit access that the app asks the member for.
 */
object GoogleFitConfig {
    val fitnessOptions: FitnessOptions = FitnessOptions.builder().build()
}
