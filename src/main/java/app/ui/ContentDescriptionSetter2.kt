/*
 * Semantics block that sets a node's content description to a label decoded on each application,
 * shared through INSTANCE.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val seed = KeySeed.current()
        receiver.contentDescription = TextDescrambler.descrambleShifted(
            "",
            (((-20940).inv() and seed) or (seed.inv() and 0x51cb.inv())).toShort(),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ContentDescriptionSetter2()
    }
}
