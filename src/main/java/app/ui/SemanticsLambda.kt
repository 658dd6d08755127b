/*
 * A shared Compose semantics block that sets no properties.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p: SemanticsPropertyReceiver) {}
}
