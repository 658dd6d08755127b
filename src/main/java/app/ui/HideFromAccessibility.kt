/*
 * Semantics lambda for Compose modifiers that marks the element invisible to the user, so
 * accessibility services such as screen readers skip it.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

object HideFromAccessibility : Function1<SemanticsPropertyReceiver, Unit> {
    private fun markInvisibleToUser(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        markInvisibleToUser(receiver)
    }
}
