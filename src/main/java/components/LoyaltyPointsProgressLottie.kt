package components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The wait while the loyalty points load. */
@Composable
fun LoyaltyPointsProgressLottie(color: Color) = CircularProgressIndicator(color = color)
