/*
 * Sets a semantics content description made of the item count followed by a decoded suffix, for
 * use as a Compose semantics block.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter6(
    val items: List<CouponInfo3>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            items.size.toString() + LabelCipher.decode("", (MaskSeed.seed() xor -10709).toShort())
    }
}
