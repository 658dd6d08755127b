/*
 * Wraps a Measurer as a one-argument function: when invoked, it casts its argument to a
 * SemanticsPropertyReceiver and registers the measurer as that receiver's design info provider.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

import kotlin.jvm.internal.Lambda

class DesignInfoSetter(
    @JvmField val measurer: Measurer
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Routes a call index to its body; the index is reduced by a runtime seed.
    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.get())) {
            6663 -> {
                // An argument that is not a receiver throws ClassCastException, and an unmatched
                // remainder returns null instead of Unit.
                val semantics = os[0] as SemanticsPropertyReceiver
                semantics.setDesignInfoProvider(measurer)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return handle(588903, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
