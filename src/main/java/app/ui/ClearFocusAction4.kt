/*
 * A no-argument callback that clears focus on the FocusManager it was built with, each time it is
 * invoked.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearFocusAction4(val focusManager: FocusManager) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
