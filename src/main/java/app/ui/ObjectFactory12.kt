/*
 * Supplies a factory function that builds a new SearchViewModel5 on each invoke. The class holds
 * no state, so the shared INSTANCE can be reused freely.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ObjectFactory12 : Lambda<Any?>(0), Function0<Any?> {

    // Runs the action selected by the given code
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor SwitchKey.get())) {
            6662 -> SearchViewModel5()
            else -> null
        }
    }

    override fun invoke(): Any? {
        return handle(322042)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = ObjectFactory12()
    }
}
