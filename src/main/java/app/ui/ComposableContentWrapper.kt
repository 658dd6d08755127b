/*
 * Composable that passes its modifier, PIN code state and dismiss callback unchanged to
 * CompleteContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableContentWrapper(
    modifier: Modifier,
    state: PinCodeState,
    onDismiss: Function0<Unit>,
) {
    CompleteContent(modifier, state, onDismiss)
}
