/*
 * Clears focus through the given FocusManager whenever a tap is detected in the pointer input
 * scope it runs in.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class FocusTapGestureLambda(private val focusManager: FocusManager) {
    suspend fun PointerInputScope.resumeTapDetection() {
        detectTapGestures(
            onTap = ClearFocusAction8(focusManager)
        )
    }
}
