/*
 * Singleton Function1 over SemanticsPropertyReceiver; its matching branch returns Unit without
 * touching the receiver, so it sets no semantics properties.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

object SemanticsSetter : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> return Unit
        }
        return null
    }

    override fun invoke(p: SemanticsPropertyReceiver) = dispatch(1159013, p).let { }

    fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
