/*
 * Semantics block that sets a MotionMeasurer as the design-info provider on whatever semantics
 * receiver it is applied to.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

class MotionDesignInfoLambda(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
