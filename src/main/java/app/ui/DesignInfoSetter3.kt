/*
 * Semantics lambda that registers the given ConstraintLayout Measurer as the receiver's
 * designInfoProvider, so design info can be read from the node's semantics.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSetter3(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(frame: SemanticsPropertyReceiver) {
        frame.designInfoProvider = measurer
    }
}
