/*
 * A zero-argument function object that yields Unit when its dispatch code leaves remainder 6662
 * and null for any other remainder. INSTANCE is one shared instance.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EmptyUnitAction11 : Lambda<Any?>(0), Function0<Any?> {
    private fun dispatchAction(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> Unit
            else -> null
        }
    }

    override fun invoke(): Any? = dispatchAction(43052)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchAction(code, *args)

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitAction11()
    }
}
