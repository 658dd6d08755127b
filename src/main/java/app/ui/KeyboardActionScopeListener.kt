/*
 * A keyboard action handler that does nothing when the action fires.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope

object KeyboardActionScopeListener : Function1<KeyboardActionScope, Unit> {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
    }
}
