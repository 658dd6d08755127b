/*
 * Single-argument function object over a JSONObject that returns true when the selector reaches
 * the matching case, and null otherwise. Callers share the INSTANCE singleton.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.json.JSONObject

class JsonObjectValidator35 : Lambda<Any?>(1), Function1<JSONObject, Any?> {

    // Picks the body by the selector; any other selector yields null.
    private fun handleCall(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchSeed.seedInt())) {
            6663 -> true
            else -> null
        }
    }

    override operator fun invoke(p1: JSONObject): Any? {
        // The JSONObject is forwarded in args, but the matching case does not read it. The result
        // therefore depends only on the selector's remainder.
        return handleCall(516123, p1)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handleCall(selector, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = JsonObjectValidator35()
    }
}
