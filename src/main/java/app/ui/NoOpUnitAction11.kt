/*
 * Singleton zero-argument function with no side effects. Invoking it reaches runNoOp, which
 * returns Unit for a remainder of 6662 and null otherwise.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object NoOpUnitAction11 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        runNoOp(115832)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return runNoOp(key, *args)
    }

    private fun runNoOp(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6662 -> {
                return Unit
            }
        }
        return null
    }
}
