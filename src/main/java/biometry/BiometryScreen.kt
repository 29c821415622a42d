/*
 * Renders the biometric-permission settings screen: a toolbar with back navigation, a policy
 * switch bound to the view model's UI state, and save buttons that call the view model. State
 * flows one way: the switch sends changes to changeBiometricPermission, the view model emits a new
 * state through getUiState, and collectAsState recomposes the screen. Saving is possible only
 * while the toggle differs from the initial value kept in the same state, so switching back to the
 * start value disables saving again. While the state reports loading, a centered indicator is
 * drawn after the Scaffold so it covers the content.
 */
package biometry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.proyecto.sportium.R
import components.AppToolbar
import components.LoadingIndicator
import components.ToolbarConfig
import legal.PolicySwitch
import org.koin.androidx.compose.koinViewModel
import settings.invitation.BiometryViewModel

@Composable
fun BiometryScreen(
  onBackPressed: () -> Unit,
  viewModel: BiometryViewModel = koinViewModel()
) {
  // These colors are shared by the switch, both save buttons and the loading indicator.
  val primaryColor = viewModel.colors.primaryColor()
  val onPrimaryColor = viewModel.colors.onPrimaryColor()
  // For example, if initialBiometryEnabled is true and the user turns the switch off,
  // isBiometryEnabled becomes false and both buttons enable.
  val state by viewModel.getUiState().collectAsState()

  Scaffold(
    topBar = {
      AppToolbar(
        ToolbarConfig(
          title = stringResource(R.string.txt_biometry_management_title),
          showBackButton = true,
          onBackPressed = onBackPressed,
          backgroundColor = colorResource(R.color.white)
        )
      )
    },
    bottomBar = {
      PrimaryButton(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 32.dp),
        text = stringResource(R.string.btn_txt_save),
        // Solo se puede guardar si el permiso ha cambiado
        enabled = state.isBiometryEnabled != state.initialBiometryEnabled,
        onClick = { viewModel.saveBiometricPermission() },
        backgroundColor = primaryColor,
        contentColor = onPrimaryColor
      )
    }
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()
        .background(colorResource(R.color.white))
    ) {
      Column {
        Spacer(Modifier.height(24.dp))
        PolicySwitch(
          title = stringResource(R.string.txt_policy_biometry_data),
          checked = state.isBiometryEnabled,
          onCheckedChange = viewModel::changeBiometricPermission,
          color = primaryColor,
          messageRes = R.string.txt_policy_biometic_conditions_msg,
          links = mapOf("biometry_conditions" to viewModel.getConditionsUrl())
        )
        // Weight 1f takes all remaining height, pushing the button below to the bottom of the
        // column.
        Spacer(Modifier.weight(1f))
        // Like the bottom bar button, this one is enabled only once the permission changed.
        PrimaryButton(
          modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp),
          text = stringResource(R.string.btn_txt_save),
          enabled = state.isBiometryEnabled != state.initialBiometryEnabled,
          onClick = { viewModel.saveBiometricPermission() },
          backgroundColor = primaryColor,
          contentColor = onPrimaryColor
        )
      }
    }
  }

  // Capa de carga sobre toda la pantalla
  if (state.isLoading) {
    // Full-size so the indicator can be centered over the whole screen.
    Box(modifier = Modifier.fillMaxSize()) {
      LoadingIndicator(Modifier.align(Alignment.Center), primaryColor)
    }
  }
}
