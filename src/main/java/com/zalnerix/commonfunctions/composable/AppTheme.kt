/*
 * Builds the app's Material 3 theme from colour resources.
 */
package com.zalnerix.commonfunctions.composable

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.proyecto.sportium.R

/**
 * The app's Material theme, in the centre's corporate colour.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only primary, onPrimary and error are overridden; every other role keeps lightColorScheme's
    // default. colorResource is read at composition, so the colours follow the resources.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.corporate_color),
            onPrimary = colorResource(R.color.white),
            error = colorResource(R.color.status_red)
        ),
        content = content
    )
}
