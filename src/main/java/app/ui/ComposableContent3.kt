/*
 * Captures a modifier and text so that each invocation of this composable lambda renders a
 * TitleRow with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContent3(
    val modifier: Modifier,
    val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleRow(
            modifier = modifier,
            text = text,
        )
    }
}
