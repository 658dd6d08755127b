/*
 * A semantics block that sets nothing on its receiver, usable wherever a SemanticsPropertyReceiver
 * lambda is needed; dispatch can forward a receiver to it.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsReceiverAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Sets no semantics properties.
    }
    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586C8949)) {
        6663 -> invoke(o[0] as SemanticsPropertyReceiver)
        else -> null
    }
}
