/*
 * Keeps one string state across recompositions and hands it, with a shared cached lambda, to
 * DeviceInfoContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
fun InputStateContent() {
    val state = remember { mutableStateOf("") }
    DeviceInfoContent(state = state, ComposeLambdaCache.lambda)
}
