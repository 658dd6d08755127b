/*
 * A function object for a semantics block: each time it is invoked, it sets the receiver's
 * designInfoProvider to the Measurer it was constructed with.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoLambda(
    val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
