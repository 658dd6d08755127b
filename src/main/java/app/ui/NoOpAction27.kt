/*
 * Zero-argument function, shared through INSTANCE, whose invoke goes through the selector switch.
 * Neither the matched case nor the default changes any state.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 아무동작도 하지않는 액션을 나타낸다.
 */
class NoOpAction27 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatchInvoke(1159012)
    }

    private fun dispatchInvoke(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Returns Unit for this remainder and null otherwise, and invoke discards both.
            6662 -> {}
            else -> null
        } as Any?
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInvoke(selector, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction27()
    }
}
