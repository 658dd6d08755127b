package app.ui

import androidx.compose.runtime.Composable

/** Composable with an empty body; it emits nothing. */
@Composable
fun renderContent() {}
