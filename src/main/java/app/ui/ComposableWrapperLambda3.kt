/*
 * Keeps a host and its retry, cancel and input callbacks so that host.Content can be drawn later
 * from a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableWrapperLambda3(
    val host: ComposableHost,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit,
    val onInput: (String) -> Unit,
    val flags: Int
) {
    @Composable
    fun renderWrapped(): Unit = host.Content(onRetry, onCancel, onInput)
}
