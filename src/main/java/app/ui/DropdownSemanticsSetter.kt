/*
 * Supplies Compose semantics for a dropdown control. It marks the node with the dropdown-list role
 * and sets a state description that depends on whether the shared boolean state counts as checked.
 * Both description texts are unmasked at run time from keys derived from the dispatch seed.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class DropdownSemanticsSetter(val state: MutableState<Boolean>) : kotlin.jvm.functions.Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Companion.DropdownList
        val tmp: String
        // The checked branch unmasks the text inline, one code point at a time; the other branch
        // makes a single decoder call.
        if (AnimatedPanel.isChecked(state)) {
            val key1 = (DispatchSeed.value() xor 0xffff9c49.toInt()).toShort()
            val key2 = (DispatchSeed.value() xor 0xffffdf92.toInt()).toShort()
            // decode the masked description code point by code point
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                // Each code point is shifted within its codec's offset range by key1 plus its
                // position, minus key2, so the shift grows by one per character.
                decoded[index] = codec.fromOffset(codec.toOffset(codePoint) + (key1 + index) - key2)
                index++
            }
            tmp = String(decoded, 0, index)
        } else {
            tmp = CertificateUtil.decodeStringB("", (DispatchSeed.value() xor 0x7f6d).inv().toShort())
        }
        receiver.stateDescription = tmp
    }
}
