/*
 * Supplies one singleton semantics lambda that sets the receiver's content description to text
 * decoded on each call from a seed-derived key.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

/**
 * compose semantics property 에서 사용하는 정적 lambda.
 */
object ContentDescriptionLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = TextDecoder.decode("", (PadSource.seed() xor 0x436d).toShort())
    }
}
