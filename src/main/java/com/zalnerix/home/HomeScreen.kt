/*
 * Builds the home: a scaffold whose bottom bar lists homeTabs, over a NavHost that starts on
 * CENTER. The NavHost also holds routes for the public profile, its form and success screens, the
 * facial-ID capture and the workout activity. The activity keeps a reference to the nav
 * controller, so code outside this composable can navigate. The bar's selection follows the
 * current back-stack entry. After the graph is built, the CENTER node gets an action that leads to
 * the workout activity.
 */
package com.zalnerix.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavAction
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import com.zalnerix.workout.activities.SeeWorkoutActivity
import androidx.navigation.compose.composable
import app.icebreaker.config.ConfigIcebreakerScreen
import app.icebreaker.config.PublicProfileScreens
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import icebreaker.viewmodel.UpdateIcebreakerViewModel
import icebreakerdata.IcebreakerRepository
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import result.Result
import app.util2.Helpers
import zenronor.zenroNorCapture
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import chat.nav.ChatNavHost
import com.proyecto.sportium.R
import mm.HomeViewModel
import om.NavTarget
import om.TabItem
import org.koin.androidx.compose.koinViewModel
import shop.ShopTab
import table.info.TableInfoScreen
import table.info.centerTableConfig

/**
 * This order is the order of the bar's items; each item ties a NavTarget route to its title and
 * icon.
 */
private val homeTabs = listOf(
    TabItem(NavTarget.CENTER, R.string.tab_center, Icons.Filled.Home),
    TabItem(NavTarget.SHOP, R.string.tab_shop, Icons.Filled.ShoppingCart),
    TabItem(NavTarget.CONTACT, R.string.tab_contact, Icons.Filled.Phone),
    TabItem(NavTarget.CHAT, R.string.tab_chat, Icons.Filled.Email),
    TabItem(NavTarget.PROFILE, R.string.tab_profile, Icons.Filled.Person)
)

/**
 * The home: a bottom bar of tabs, each with its badge, over the tab's screen. The activity's
 * navController is set here, before any navigation broadcast can arrive.
 */
@Composable
fun HomeScreen(activity: HomeActivity) {
    val viewModel: HomeViewModel = koinViewModel()
    val icebreakerRepository: IcebreakerRepository = koinInject()
    // Passed to badgedTabContent as the State itself rather than its current value.
    val state = viewModel.uiState.collectAsState()
    val navController = rememberNavController()
    // Assigned on each composition. rememberNavController returns the same controller across
    // recompositions, so the reference does not change.
    activity.navController = navController
    val backStackEntry by navController.currentBackStackEntryAsState()
    Scaffold(
        bottomBar = {
            NavigationBar {
                homeTabs.forEach { tab ->
                    NavigationBarItem(
                        selected = backStackEntry?.destination?.route == tab.screen.route,
                        onClick = remember(tab) { HomeNavigateToTabAction(activity, tab) },
                        icon = {
                            BadgedBox(badge = badgedTabContent(tab, MaterialTheme.colorScheme.error, state)) {
                                // No content description, because the label below already names
                                // the tab.
                                Icon(tab.icon, contentDescription = null)
                            }
                        },
                        label = { Text(stringResource(tab.title)) }
                    )
                }
            }
        }
    ) { padding ->
        NavHost(navController, NavTarget.CENTER.route, Modifier.padding(padding)) {
            // A tab whose screen is not in the app yet shows its title
            homeTabs.forEach { tab -> composable(tab.screen.route) { Text(stringResource(tab.title)) } }
            composable(NavTarget.SHOP.route) { ShopTab() }
            composable(NavTarget.PROFILE.route) { ProfileTab(navController) }
            // The contact tab shows the centre's info table, built from the view model's use case.
            composable(NavTarget.CONTACT.route) { TableInfoScreen(centerTableConfig(viewModel.centerInfoUseCase())) }
            composable(NavTarget.CENTER.route) {
                Column {
                    // The notification badge's link to the notification history
                    if (state.value.showCenterBadge) NotificationsEntry()
                    CenterTab()
                }
            }
            composable(PUBLIC_PROFILE_ROUTE) {
                // A member with a public profile edits it; one without goes through the onboarding
                val hasProfile by produceState<Boolean?>(null) { value = (icebreakerRepository.getIcebreaker() as? Result.Success)?.value != null }
                when (hasProfile) {
                    true -> ConfigIcebreakerScreen(onBackPressed = { navController.popBackStack() }, isEdition = true, onFinish = { navController.popBackStack() })
                    false -> PublicProfileScreens.PublicProfileConfigScreen(onClickConfigLater = { navController.popBackStack() }, onClickConfigNow = { navController.navigate(PUBLIC_PROFILE_FORM_ROUTE) })
                    // Nothing is drawn until the answer arrives.
                    null -> Unit
                }
            }
            // "Configure now": the first save's accepted success sheet ends on the success screen
            composable(PUBLIC_PROFILE_FORM_ROUTE) {
                val formViewModel: UpdateIcebreakerViewModel = koinViewModel(parameters = { parametersOf(false) })
                val isSetupAccepted by formViewModel.isSetupAccepted.collectAsState()
                LaunchedEffect(isSetupAccepted) {
                    // Pops up to and including the public-profile route, so back from the success
                    // screen skips both the onboarding and the form.
                    if (isSetupAccepted) navController.navigate(PUBLIC_PROFILE_SUCCESS_ROUTE) { popUpTo(PUBLIC_PROFILE_ROUTE) { inclusive = true } }
                }
                ConfigIcebreakerScreen(onBackPressed = { navController.popBackStack() }, viewModel = formViewModel)
            }
            // The end of the public profile's first save
            composable(PUBLIC_PROFILE_SUCCESS_ROUTE) { Helpers.onboardingScreen(navToHome = { navController.popBackStack(NavTarget.CENTER.route, false) }) }
            // The facial-ID photo: its intro, the camera, the editor, sent; back to the profile after
            composable(FACIAL_ID_ROUTE) { zenroNorCapture(onBackPressed = { navController.popBackStack() }, onNavWithPhoto = { navController.popBackStack() }) }
            // Chat has its own nested NavHost.
            composable(NavTarget.CHAT.route) { ChatNavHost() }
            // An activity destination: navigating to this route launches SeeWorkoutActivity
            // instead of drawing a composable. The CENTER action added below points at this
            // destination's id, and its !! relies on this registration.
            activity(SEE_WORKOUT_ROUTE) { activityClass = SeeWorkoutActivity::class }
        }
        // The training card's "start now" goes from the diary to the workout
        navController.graph.findNode(NavTarget.CENTER.route)?.putAction(
            R.id.action_main_diary_to_nav_to_see_workout, NavAction(navController.graph.findNode(SEE_WORKOUT_ROUTE)!!.id)
        )
    }
}
