/*
 * A shared no-argument function object, reached through INSTANCE. Its invoke passes a fixed number
 * to dispatch, which returns Unit on remainder 6662 against a divisor from
 * MersenneRandom.nextInt() and null otherwise.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EmptyUnitLambda7 : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda7()
    }

    private fun dispatch(number: Int, vararg objArr: Any?): Any? {
        when (number % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return Unit
            else -> return null
        }
    }

    override fun invoke(): Any? {
        return dispatch(819372)
    }

    fun dispatchCall(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
