/*
 * Builds the Compose navigation host for the booking flow with three destinations: a booking
 * summary, a class detail, and a list of other assistants. The summary encodes a date, a schedule
 * and permissions into the detail route. The detail destination reads them back from its
 * back-stack arguments, falling back to the scheduleData parameter, and hands them to its view
 * model. The detail screen's callbacks open links in an in-app web view, an external viewer or a
 * Custom Tab, start the workout activity, or move to the assistants route. Every web view launch
 * passes the color from customAppRepository.
 */
package booking.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat

import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity

import settings.SettingsRepository

import customapp.CustomAppRepository

import app.booking.ui2.AssistantsScreen
import app.booking.ui2.BookingDetailScreen
import screens.BookingRoute

import app.booking.viewmodel.BookingDetailsViewModel
import app.booking.viewmodel.OtherAssistantsBaseViewModel

import routes.NavRoute
import routes.composable

import utils.getParcelableCompat

import org.koin.compose.koinInject as get
import org.koin.androidx.compose.koinViewModel as getViewModel
import org.koin.core.parameter.parametersOf

/**
 * When scheduleData is given, navigation starts on the details screen and skips the booking
 * summary. With idActivity, the timetable opens the detail of that activity's next class.
 */
@Composable
fun BookingNavGraph(
    onBackPressed: () -> Unit,
    scheduleData: ScheduleData? = null,
    idActivity: Int? = null,
    context: Context = LocalContext.current,
    navController: NavHostController = rememberNavController(),
    navRoute: NavRoute = if (scheduleData != null) detailsBookingRoute else bookingResumeRoute,
    settingsRepository: SettingsRepository = get(),
    customAppRepository: CustomAppRepository = settingsRepository.customAppRepository
) {
    // By default the start route depends on scheduleData: non-null starts on detailsBookingRoute,
    // null starts on bookingResumeRoute.
    NavHost(
        navController = navController,
        startDestination = navRoute.path
    ) {
        composable(
            route = bookingResumeRoute,
        ) {
            // showDetailBooking encodes the date, schedule and permissions into the detail route
            // through create, pushing the detail on top of the summary.
            BookingRoute(
                onBackPressed = onBackPressed,
                idActivity = idActivity,
                showDetailBooking = { date, scheduleDto, permissions ->
                    navController.navigate(
                        route = detailsBookingRoute.create(
                            date,
                            scheduleDto,
                            permissions
                        )
                    )
                }
            )
        }
        composable(
            route = detailsBookingRoute,
        ) { navBackStackEntry ->
            val args = navBackStackEntry.arguments
            // Each value prefers the back-stack argument and falls back to the matching
            // scheduleData field. A graph started directly on the detail still gets data this way.
            // If both sources are missing, the value is null.
            val currentDate = args?.getString("currentDateDetails") ?: scheduleData?.currentDate
            val scheduleDetails = args?.let {
                getParcelableCompat(it, "scheduleDetails", ScheduleDto::class.java)
            } ?: scheduleData?.scheduleDto
            val bookingPermission = args?.let {
                getParcelableCompat(it, "bookingPermission", BookingPermissions::class.java)
            } ?: scheduleData?.permission

            // Koin passes these as positional parameters, so the order date, schedule, permission
            // must match what the view model definition expects.
            val assistantsViewModel: BookingDetailsViewModel = getViewModel(
                parameters = { parametersOf(currentDate, scheduleDetails, bookingPermission) }
            )
            // Handles fee and credit links by opening them in the in-app web view, tinted with the
            // custom color.
            val openLinkWebview = { url: String ->
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL_CUSTOM", url)
                intent.putExtra(
                    "CUSTOM_COLOR",
                    customAppRepository.getCustomColor()
                )
                context.startActivity(intent)
            }
            val openExternalLink = { url: String ->
                if (url.contains("embed/live_stream?channel=")) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("URL_CUSTOM", url)
                    intent.putExtra(
                        "CUSTOM_COLOR",
                        customAppRepository.getCustomColor()
                    )
                    context.startActivity(intent)
                } else {
                    if (url.contains("https://zoom.us") || url.contains("https://us02web.zoom.us")) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url.split(" ")[0])
                            )
                        )
                    } else {
                        val toolbarColor: Int = customAppRepository.getCustomColor()
                        try {
                            // Custom Tabs intent tinted with the app color
                            val customTabsIntent = Intent(Intent.ACTION_VIEW)
                            // A null EXTRA_SESSION binder in the extras marks this plain
                            // ACTION_VIEW intent as a Custom Tabs request without a bound session.
                            // Browsers that support Custom Tabs then apply the toolbar color.
                            val extras = Bundle()
                            BundleCompat.putBinder(extras, CustomTabsIntent.EXTRA_SESSION, null)
                            customTabsIntent.putExtras(extras)
                            customTabsIntent.putExtra(
                                CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
                                toolbarColor
                            )
                            customTabsIntent.putExtra(
                                CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS,
                                true
                            )
                            // Unlike the Zoom branch, the whole URL is parsed here, spaces
                            // included.
                            customTabsIntent.data = Uri.parse(url)
                            ContextCompat.startActivity(context, customTabsIntent, null)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.txt_url_browser_not_found),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
            val openWorkout = { accessToWorkout: AccessToWorkout ->
                val intent = Intent(context, BookingWorkoutActivity::class.java)
                intent.putExtra("accessToWorkout", accessToWorkout)
                context.startActivity(intent)
            }
            // Pushes the assistants route with the data encoded through create, which the
            // assistants destination decodes under the key "otherAssistantData".
            val showOtherAssistant = { data: OtherAssistantsData ->
                navController.navigate(
                    route = otherAssistantsRoute.create(data)
                )
            }
            // Back from the detail calls the graph-level onBackPressed directly rather than
            // popping the navigation stack.
            BookingDetailScreen(
                onBackClick = onBackPressed,
                onNavFeeOrGetCredits = openLinkWebview,
                onNavStreaming = openExternalLink,
                onNavBookingWorkout = openWorkout,
                onNavOtherAssistants = showOtherAssistant,
                viewModel = assistantsViewModel
            )
        }

        composable(
            route = otherAssistantsRoute,
        ) { navBackStackEntry ->
            val args = navBackStackEntry.arguments
            // This value has no scheduleData fallback. It is null when the arguments are missing,
            // and that null still reaches the view model.
            val otherAssistantsData = args?.let {
                getParcelableCompat(
                    it,
                    "otherAssistantData",
                    OtherAssistantsData::class.java
                )
            }
            val assistantsViewModel: OtherAssistantsBaseViewModel = getViewModel(
                parameters = { parametersOf(otherAssistantsData) }
            )
            // The link may be null and is put into the extra unchanged, with the same color extra
            // as the other web view launches.
            val openExternalLink = { link: String? ->
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL_CUSTOM", link)
                intent.putExtra(
                    "CUSTOM_COLOR",
                    customAppRepository.getCustomColor()
                )
                context.startActivity(intent)
            }
            AssistantsScreen(
                onClickClose = onBackPressed,
                onClickInUrl = openExternalLink,
                assistantsViewModel = assistantsViewModel
            )
        }
    }
}
