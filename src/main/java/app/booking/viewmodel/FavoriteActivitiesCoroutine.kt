/*
 * Suspends while the view model's favorite-activities repository loads its favorite activities.
 */
package app.booking.viewmodel

suspend fun favoriteActivitiesCoroutine(
    viewModel: BookingResumeViewModel,
) = viewModel
    .favoriteActivitiesRepository
    .getFavoriteActivities()
