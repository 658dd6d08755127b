/*
 * Composable that receives a modifier, a field index and an active flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PinCodeFieldLambda(
    modifier: Modifier,
    index: Int,
    isActive: Boolean
) {
}
