/*
 * Renders a wallet view from a WalletViewModel UI state. WalletScreen gets the view model through
 * Koin, collects its uiState and hands each snapshot to WalletContent. WalletContent draws either
 * a loading indicator or the balance, the active plans, an action button and a note. A button
 * click travels back up through WalletScreen, which reads the credits title and subtitle from the
 * view model and passes both strings to onClickPlansCredits. WalletContent keeps no state of its
 * own and depends only on its parameters.
 */
package wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import components.ActionButton
import components.ButtonState
import components.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import theme.captionStyle
import theme.sectionTitleStyle
import viewmodel.WalletViewModel

/**
 * Bloque de monedero:
 * - Título y saldo de créditos.
 * - Título de planes activos (solo si hay planes) y una fila por plan.
 * - Botón de créditos y planes y nota informativa.
 * Mientras el estado está cargando solo se muestra el indicador de carga.
 */
@Composable
fun WalletContent(
    modifier: Modifier,
    state: WalletViewModel.UiState,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
) {
    // While loading, nothing else is emitted, so the balance, plans and button appear only once
    // isLoading becomes false.
    if (state.isLoading) {
        // The container color is reused as the indicator color, so the spinner matches the action
        // button.
        LoadingIndicator(
            indicatorColor = containerColor,
        )
    } else {
        // Only the title and balance sit inside this Column with the given modifier; the plans,
        // button and note below are emitted directly into whatever layout calls WalletContent.
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Título y saldo
            Text(
                text = stringResource(id = R.string.txt_wallet_available_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_general_medium),
                        end = dimensionResource(id = R.dimen.margin_general_medium),
                        top = 32.dp,
                    ),
                style = sectionTitleStyle(),
            )
            // Balance row: state.balance goes in the first text slot and the credits label in the
            // second, with no third argument, unlike the plan rows.
            TitleSubtitle(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_general_medium),
                        top = 32.dp,
                        end = dimensionResource(id = R.dimen.margin_general_medium),
                    ),
                state.balance,
                stringResource(id = R.string.txt_credits_label),
            )
        }

        // Planes activos
        if (state.plans.isNotEmpty()) {
            // The header is skipped for an empty list, so with no plans the balance is followed
            // directly by the action button.
            Text(
                text = stringResource(id = R.string.txt_plans_active_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 32.dp,
                        end = 32.dp,
                        top = 32.dp,
                    ),
                style = sectionTitleStyle(),
            )
        }

        // One row per plan, in list order; a null subtitle becomes an empty string so every row
        // receives text.
        state.plans.forEach { plan ->
            TitleSubtitle(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_general_medium),
                        top = dimensionResource(id = R.dimen.margin_vertical),
                        end = dimensionResource(id = R.dimen.margin_general_medium),
                    ),
                plan.title,
                plan.subtitle ?: "",
                false,
            )
        }

        // Botón de acción
        ActionButton(
            text = stringResource(id = R.string.btn_txt_plans_credits),
            buttonState = ButtonState.ENABLED,
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_general_medium),
                top = dimensionResource(id = R.dimen.margin_vertical),
                end = dimensionResource(id = R.dimen.margin_general_medium),
            ),
            onClick = { onClick() },
            containerColor = containerColor,
            contentColor = contentColor,
        )

        // Nota informativa sobre consecución de créditos
        Text(
            text = stringResource(id = R.string.txt_plans_credits_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_general_medium),
                    vertical = 32.dp,
                ),
            style = captionStyle().copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * Stateful wrapper around WalletContent; the view model defaults to the Koin-provided instance, so
 * callers such as tests or previews can pass a different one.
 */
@Composable
fun WalletScreen(
    modifier: Modifier = Modifier,
    viewModel: WalletViewModel = koinViewModel(),
    containerColor: Color,
    contentColor: Color,
    onClickPlansCredits: (String, String) -> Unit,
) {
    // collectAsState subscribes to uiState and recomposes this screen whenever a new state is
    // emitted.
    val state by viewModel.uiState.collectAsState()
    // The credits title and subtitle are read only inside the click lambda, outside composition,
    // so changes to them never trigger a recomposition of this screen.
    WalletContent(
        modifier = modifier,
        state = state,
        containerColor = containerColor,
        contentColor = contentColor,
        onClick = {
            // Título y subtítulo se leen del view model en el momento del clic
            onClickPlansCredits(
                viewModel.creditsTitle.value,
                viewModel.creditsSubtitle.value
            )
        },
    )
}
