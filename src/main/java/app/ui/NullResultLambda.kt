/*
 * Single-argument function whose invoke and dispatch both pass into handle, where every branch
 * ends in null; INSTANCE gives callers one shared object to reuse.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NullResultLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Picks the entry point for a selector; every entry point yields null.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor DispatchKey.resolve())) {
            6663 -> {
                // Indexing the first argument makes this branch throw if dispatch is called with
                // no arguments.
                args[0]
                return null
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return handle(1183273, p1)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda()
    }
}
