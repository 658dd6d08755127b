/*
 * Zero-argument singleton lambda whose invoke may return a new DefaultComponent on each call; any
 * other remainder of its key yields null.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object NewInstanceLambda3 : Lambda<Any?>(0), Function0<Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return DefaultComponent()
            else -> return null
        }
    }

    override fun invoke(): Any? {
        return handle(115832)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
