/*
 * Singleton zero-argument lambda that does nothing. Its invoke goes through returnUnit, which
 * yields Unit only when the remainder equals 6662 and null in all other cases.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object NoOpUnitLambda6 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        returnUnit(346302)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return returnUnit(key, *args)
    }

    private fun returnUnit(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6662 -> {
                return Unit
            }
        }
        return null
    }
}
