/*
 * Singleton semantics lambda that marks the receiving node invisibleToUser, hiding it from
 * accessibility services.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

object InvisibleToUserSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.invisibleToUser()
    }
}
