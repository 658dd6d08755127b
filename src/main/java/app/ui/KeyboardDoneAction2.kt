package app.ui

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Keyboard action that does nothing.
 */
object KeyboardDoneAction2 : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) = Unit
}
