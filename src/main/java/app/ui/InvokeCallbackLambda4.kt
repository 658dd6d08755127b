/*
 * Wraps a callback as a zero-argument lambda. Invoking it passes a fixed key to runCallback, which
 * runs the callback and returns Unit only when the remainder equals 6662.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class InvokeCallbackLambda4(
    val callback: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        runCallback(334172)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return runCallback(key, *args)
    }

    private fun runCallback(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6662 -> {
                callback.invoke()
                return Unit
            }
        }
        return null
    }
}
