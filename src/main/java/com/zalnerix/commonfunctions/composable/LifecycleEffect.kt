package com.zalnerix.commonfunctions.composable

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle

/** The same hook as OnLifecycleEvent. */
@Composable
fun LifecycleEffect(onEvent: (Lifecycle.Event) -> Unit) = OnLifecycleEvent(onEvent)
