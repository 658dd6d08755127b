/*
 * Builds a one-button bottom sheet body from shared state. The label is produced at composition
 * time, the checked flag is read from visibleState, and clicks go through a launcher built from
 * the held coroutine scope and modal sheet state.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent3(
    private val visibleState: MutableState<SheetState>,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) {
    @Composable
    fun BoxScope.composeSheet() {
        // Horizontal 20dp padding comes before fillMaxWidth, so the button spans the full width
        // inside that inset.
        val mod = Modifier.padding(horizontal = 20.dp).fillMaxWidth()
        // The label text is stored encoded and decoded with runtime keys
        val btn = ActionItem(StringDecoderF.decodeString("", (DecodeKey.value() xor 0x1810).toShort(), (DecodeKey.value() xor 0x8a2).toShort()), visibleState.value.requiredChecked, 
                onClick = BottomSheetLauncher(scope, modalState))
        btn.let { ke ->
            TextButtonForConfig(
                modifier = mod,
                actionItem = ke
            )
        }
    }
}
