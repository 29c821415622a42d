/*
 * Renders the sign-up form from RecoveryViewModel's uiState and sends every edit back to the view
 * model, so the fields always show what the state holds. The e-mail and phone fields report
 * through handler objects. The birth date comes from a platform date dialog that a local flag
 * opens. The centre comes from a SolveRelFragment dialog that reads the state's centre list and
 * reports the pick to selectCenter. The bottom button calls signUp only once the state says the
 * form is complete. Two effects then react to the sign-up result and to errors, and a loading
 * indicator covers the form while the state is loading.
 */
package com.zalnerix.login

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.recovery.DatePickerIcon
import app.recovery.EmailUpdateHandler
import app.recovery.OpenDatePickerAction
import app.recovery.PhoneUpdateHandler
import centerlist.CenterSelectionListener
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import components.AppTopBar
import components.ButtonState
import components.InputTextField
import components.LoadingIndicator
import components.MainButton
import components.TopBarConfig
import solverel.CenterLoader
import solverel.SolveRelFragment
import theme.bodyTextStyle
import viewmodel.RecoveryViewModel

/**
 * The sign-up details after the e-mail's verification: e-mail and phone, the date of birth from the
 * date picker, and the centre from the centre picker; Sign up creates the member.
 */
@Composable
fun SignUpScreen(viewModel: RecoveryViewModel, onBackPressed: () -> Unit, onSignedUp: () -> Unit) {
    // Each new uiState recomposes the whole screen; nothing here keeps its own copy of the form
    // values.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Held with remember, not rememberSaveable, so an open picker is not reopened after the
    // activity is recreated.
    val datePickerVisible = remember { mutableStateOf(false) }

    Scaffold(
        topBar = { AppTopBar(TopBarConfig(stringResource(R.string.txt_sign_up), true, onBackPressed, colorResource(R.color.white))) },
        bottomBar = {
            MainButton(
                text = stringResource(R.string.btn_txt_sign_up),
                state = if (state.isComplete) ButtonState.ENABLED else ButtonState.DISABLED,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                onClick = { viewModel.signUp() },
                color = colorResource(R.color.corporate_color),
                textColor = colorResource(R.color.white)
            )
        }
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues).fillMaxSize().padding(16.dp)) {
            InputTextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.email,
                label = { Text(stringResource(R.string.txt_email)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                onValueChange = EmailUpdateHandler(viewModel)
            )
            InputTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                value = state.phone,
                label = { Text(stringResource(R.string.txt_phone)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                onValueChange = PhoneUpdateHandler(viewModel)
            )
            Row(Modifier.fillMaxWidth().padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    state.birthDate.ifEmpty { stringResource(R.string.txt_birth_date) },
                    Modifier.weight(1f).clickable(onClick = OpenDatePickerAction(datePickerVisible)),
                    style = bodyTextStyle()
                )
                DatePickerIcon(datePickerVisible)
            }
            Text(
                state.center?.name ?: stringResource(R.string.txt_select_a_center),
                Modifier.fillMaxWidth().padding(top = 24.dp).clickable {
                    // A new dialog fragment is built on every tap and given its loader and
                    // listener before show, so it reads centres and reports the pick only through
                    // them.
                    SolveRelFragment().apply {
                        centerLoader = CenterLoader { state.centers }
                        listener = object : CenterSelectionListener {
                            override fun onCenterSelected(centersToRegisterItem: CentersToRegisterItem?) = viewModel.selectCenter(centersToRegisterItem)
                        }
                    }.show((context as FragmentActivity).supportFragmentManager, SolveRelFragment::class.java.name)
                },
                style = bodyTextStyle()
            )
        }
    }

    // The date picker shows while its state is open; closing it sets the state back.
    if (datePickerVisible.value) {
        // Keyed on Unit, so the dialog is created once each time the flag turns true. When the
        // flag turns false this effect leaves the composition and onDispose dismisses the dialog.
        DisposableEffect(Unit) {
            // DatePickerDialog months start at 0, hence month + 1; the format zero-pads, so month
            // 0 and day 5 are written as 01 and 05.
            val dialog = DatePickerDialog(context, { _, year, month, day ->
                viewModel.updateBirthDate("%04d-%02d-%02d".format(year, month + 1, day))
            }, 2000, 0, 1)
            // Fires after a cancel and after a date is set alike, so every way of closing the
            // dialog resets the flag and the next tap can open it again.
            dialog.setOnDismissListener { datePickerVisible.value = false }
            dialog.show()
            onDispose { dialog.dismiss() }
        }
    }

    // Restarts whenever either flag changes; the two checks are independent, so a state with both
    // set both navigates and shows the toast.
    LaunchedEffect(state.isSignedUp, state.showError) {
        if (state.isSignedUp) onSignedUp()
        if (state.showError) {
            Toast.makeText(context, R.string.txt_generic_error_message, Toast.LENGTH_LONG).show()
            // Called only after the toast is shown, so the error is reported once before the view
            // model is asked to clear it.
            viewModel.clearError()
        }
    }

    // Placed after the Scaffold, so the indicator draws on top of the form while loading.
    if (state.isLoading) {
        LoadingIndicator(Modifier.fillMaxSize().padding(160.dp), colorResource(R.color.corporate_color))
    }
}
