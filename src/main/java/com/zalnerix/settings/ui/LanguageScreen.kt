/*
 * Draws one selectable row per language from the view model's list. It checks the row whose code
 * equals the view model's current code and calls changeLanguage on a tap. The rows show the
 * language codes themselves as labels.
 */
package com.zalnerix.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.AppToolbar
import components.ToolbarConfig
import viewmodel.SettingsViewModel

/** The languages the server offers; the member's is checked, a tap changes it. */
@Composable
fun LanguageScreen(viewModel: SettingsViewModel, onBackPressed: () -> Unit) {
    val languages by viewModel.languages.collectAsState()
    val chosen by viewModel.codeLanguage.collectAsState()
    Scaffold(topBar = {
        AppToolbar(ToolbarConfig(stringResource(R.string.txt_language), true, onBackPressed, colorResource(R.color.white)))
    }) { padding ->
        Column(Modifier.fillMaxWidth().padding(padding)) {
            // An empty list draws an empty column under the toolbar.
            languages.forEach { language ->
                Row(
                    Modifier.fillMaxWidth().selectable(language.codeLanguage == chosen) { viewModel.changeLanguage(language.codeLanguage) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null onClick leaves the radio without its own click handling, so the row's
                    // selectable modifier receives every tap.
                    RadioButton(language.codeLanguage == chosen, onClick = null)
                    Text(language.codeLanguage)
                }
            }
        }
    }
}
