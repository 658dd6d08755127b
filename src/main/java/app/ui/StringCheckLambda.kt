/*
 * Casts its single argument to String in the matched dispatch branch and returns Unit without
 * using it. A non-String argument there throws ClassCastException.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object StringCheckLambda: Lambda<Any?>(1), Function1<Any?, Any?> {
    fun dispatch(op: Int, vararg a: Any?): Any? = when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            val str = a[0] as String
            Unit
        }
        else -> null
    }

    override fun invoke(str: Any?) = dispatch(406953, str)

}
