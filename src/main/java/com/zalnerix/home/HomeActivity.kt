/*
 * Hosts the Compose home screen and routes in-app broadcasts. A receiver registered in onCreate
 * maps each action string to a view model call or to navigateToTabAction, and onDestroy removes it
 * together with the sign-off observer. Sign-off can also come from signOffLiveData, which opens
 * LoginActivity. onResume rechecks new messages and traffic demand each time the screen returns.
 * Google Fit periodic sync starts only when the last signed-in account holds the fitness
 * permissions.
 */
package com.zalnerix.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import com.zalnerix.commonfunctions.composable.AppTheme
import com.zalnerix.health.services.SyncDataFitService
import com.zalnerix.login.LoginActivity
import ej.GoogleFitConfig
import mm.HomeViewModel
import om.NavTarget
import org.koin.androidx.viewmodel.ext.android.viewModel
import base.BaseComposeActivity
import yn.Screen

class HomeActivity : BaseComposeActivity() {

    private val viewModel: HomeViewModel by viewModel()
    /**
     * Must be assigned before navigateToTabAction runs, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    var composeState: MutableState<Color>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { HomeScreen(this) } }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions.
        ContextCompat.registerReceiver(
            this, intentReceiver, IntentFilter().apply {
                addAction(ACTION_SIGN_OFF)
                addAction(ACTION_NAV_SCROLL_TO_CONTACT)
                addAction(ACTION_NAV_CHAT)
                addAction(ACTION_NAV_PROFILE)
                addAction(ACTION_CHECK_NOTIFICATIONS)
                addAction(ACTION_NEW_MESSAGE)
                addAction(ACTION_NOTIFY_HAS_NEW_MESSAGES)
                addAction(ACTION_UPDATE_CHAT_BADGE)
                addAction(ACTION_NAV_SHOP)
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        viewModel.getMessagesAssociations()
        // The observer is tied to the activity lifecycle and is also removed explicitly in
        // onDestroy.
        viewModel.signOffLiveData.observe(this, signOffObserver)
        // Sync is skipped unless the signed-in account has granted fitnessOptions.
        if (GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(this), GoogleFitConfig.fitnessOptions
            )
        ) {
            SyncDataFitService.startPeriodicSync(this)
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(intentReceiver)
        viewModel.signOffLiveData.removeObserver(signOffObserver)
        super.onDestroy()
    }

    override fun onResume() {
        // Runs on every return to the screen, so the chat badge catches messages that arrived
        // while it was hidden.
        viewModel.checkNewMessageEvent()
        viewModel.refreshTrafficDemandAction()
        super.onResume()
    }

    private val signOffObserver = Observer<Boolean> { isSignedOff ->
        if (isSignedOff) {
            // With no session, the member goes on to the signed-off screens.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private val intentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    // This action only closes the activity and does not open LoginActivity, unlike
                    // signOffObserver.
                    ACTION_SIGN_OFF -> finish()
                    ACTION_CHECK_NOTIFICATIONS -> {
                        // A null context ends onReceive with nothing changed.
                        if (context == null) {
                            return
                        }
                        // A missing extra reads as false, which clears the menu badge.
                        val hasNotifications = it.getBooleanExtra(THERE_NOTIFICATIONS, DEFAULT_BOOL)
                        // The badge shows only when the extra is true and the center's permissions
                        // enable the notification menu; any other case passes false.
                        if (hasNotifications && viewModel.centerInfoUseCase()
                                .getCenterPermission()
                                .isActiveNotificationMenu()
                        ) {
                            viewModel.refreshMenuNotificationAction(true)
                        } else {
                            viewModel.refreshMenuNotificationAction(false)
                        }
                    }
                    ACTION_NEW_MESSAGE -> {
                        val newMessage: NewMessage? = it.getParcelableExtra(NEW_MESSAGE)
                        // A broadcast without the parcel is ignored.
                        if (newMessage != null) {
                            viewModel.registerNewMessage(newMessage)
                        }
                    }
                    // Both actions only trigger a recheck of new messages.
                    ACTION_NOTIFY_HAS_NEW_MESSAGES, ACTION_UPDATE_CHAT_BADGE -> {
                        viewModel.checkNewMessageEvent()
                    }
                    ACTION_NAV_PROFILE -> {
                        navigateToTabAction(NavTarget.PROFILE)
                    }
                    ACTION_NAV_SHOP -> {
                        navigateToTabAction(NavTarget.SHOP)
                    }
                    ACTION_NAV_SCROLL_TO_CONTACT -> {
                        // Clears the message before the contact tab opens.
                        viewModel.emptyMessage()
                        navigateToTabAction(NavTarget.CONTACT)
                    }
                    ACTION_NAV_CHAT -> {
                        navigateToTabAction(NavTarget.CHAT)
                    }
                }
            }
        }
    }

    /**
     * Pops everything above the start destination, so going from profile to shop leaves only start
     * and shop on the stack. launchSingleTop prevents a second copy of a tab that is already on
     * top.
     */
    fun navigateToTabAction(screen: Screen) {
        navController.navigate(screen.route) {
            popUpTo(navController.graph.startDestinationId)
            launchSingleTop = true
        }
    }

    companion object {
        /**
         * Senders must use these exact strings; any other action matches no branch and is ignored.
         */
        private const val ACTION_SIGN_OFF = "com.Zaltalin.TgApp.SIGN_OFF"
        private const val ACTION_NAV_SCROLL_TO_CONTACT = "com.Zaltalin.TgApp.SCROLL_TO_CONTACT"
        private const val ACTION_NAV_CHAT = "com.Zaltalin.TgApp.NAV_TO_CHAT"
        private const val ACTION_NAV_PROFILE = "com.Zaltalin.TgApp.NAV_TO_PROFILE"
        private const val ACTION_CHECK_NOTIFICATIONS = "com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION"
        private const val ACTION_NEW_MESSAGE = "com.Zaltalin.TgApp.NEW_MESSAGE"
        private const val ACTION_NOTIFY_HAS_NEW_MESSAGES = "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES"
        private const val ACTION_UPDATE_CHAT_BADGE = "com.Zaltalin.TgApp.UPDATE_CHAT_BADGE"
        private const val ACTION_NAV_SHOP = "com.Zaltalin.TgApp.NAV_TO_SHOP"
        private const val NEW_MESSAGE = "NEW_MESSAGE"
        private const val THERE_NOTIFICATIONS = "THERE_NOTIFICATIONS"
        private const val DEFAULT_BOOL = false
    }
}
