/*
 * Two-argument function that wraps two strings in LinkParams and submits them as an action to the
 * owning FlowViewModel.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class KeyValueEventSender(@JvmField val owner: FlowViewModel) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(613164, p1, p2)
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
        6664 -> {
            // Both arguments must be non-null Strings, or the casts throw.
            val s = os[0] as String
            val s1 = os[1] as String
            owner.submitAction(LinkParams(s, s1))
            Unit
        }
        else -> null
    }

    fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
