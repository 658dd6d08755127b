package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Action button shown with 20dp of padding around it.
 */
object PaddedTextContent {
    @Composable
    fun render() {
        renderActionButton(Modifier.padding(20.dp), IntMath.decode("", (DispatchSeed.value() xor 16193).toShort()), null, 0L, 0L, PaddedTextClickAction)
    }
}
