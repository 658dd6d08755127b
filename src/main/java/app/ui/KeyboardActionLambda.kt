package app.ui

import androidx.compose.foundation.text.KeyboardActionScope

object KeyboardActionLambda : (KeyboardActionScope) -> Unit {
    // No action is taken for the keyboard event.
    override fun invoke(actionScope: KeyboardActionScope) {
    }
}
