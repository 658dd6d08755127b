/*
 * Lets callers drop the current Compose focus by invoking a plain function, without holding the
 * FocusManager.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager

/**
 * フォーカスをクリアするアクション。FocusManagerへの依存をconstructorで受け取り、invoke()でclearFocus()を呼ぶ。
 */
class ClearFocusAction2(private val focusManager: FocusManager) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
