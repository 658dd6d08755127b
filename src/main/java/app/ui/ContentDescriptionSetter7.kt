/*
 * A semantics block that assigns a fixed contentDescription literal to the node it is applied to.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object ContentDescriptionSetter7 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = ""
    }
}
