/*
 * Accepts one argument and casts it to MallInfo in the matched dispatch branch, then returns Unit
 * without using it. Other remainders return null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object ParamCheckLambda: Lambda<Any?>(1), Function1<Any?, Any?> {
    fun dispatch(op: Int, vararg a: Any?): Any? = when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            val param = a[0] as MallInfo
            Unit
        }
        else -> null
    }

    override fun invoke(param: Any?) = dispatch(30923, param)


}
