package app.workout.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer to separate the items.
 */
internal val spacerComposable: @Composable LazyItemScope.() -> Unit =
    {
        Spacer(modifier = Modifier.height(24.dp))
    }

/**
 * Bottom Spacer to separate the items.
 */
internal val bottomSpacerComposable: @Composable LazyItemScope.() -> Unit =
    {
        Spacer(modifier = Modifier.padding(bottom = 110.dp))
    }
