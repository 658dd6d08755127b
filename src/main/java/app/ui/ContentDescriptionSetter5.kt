/*
 * Sets a Compose semantics content description from the given description, with every occurrence
 * of one run-time-built string replaced by another.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter5(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both strings are rebuilt from seed-keyed decoders on each invocation.
        receiver.contentDescription = description.replace(
            ShiftDecoder.decode("", (DispatchSeed.value() xor 0x10da).toShort()),
            DualKeyDecoder.decode(
                "",
                (DispatchSeed.value() xor -8573).toShort(),
                (DispatchSeed.value() xor -22078).toShort()
            )
        )
    }
}
