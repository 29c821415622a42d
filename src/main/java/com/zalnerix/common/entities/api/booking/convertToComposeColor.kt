package com.zalnerix.common.entities.api.booking

import androidx.compose.ui.graphics.Color

/** An ARGB colour int as a Compose colour. */
fun Int.convertToComposeColor() = Color(this)
