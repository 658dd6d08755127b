/*
 * Singleton predicate over a JSONObject that answers true without inspecting it when the reduced
 * opcode selects that branch; otherwise it returns null rather than false.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

object JsonObjectValidator41 : Lambda<Any?>(1), Function1<JSONObject, Any?> {

    override fun invoke(p1: JSONObject): Any? = dispatch(200743, p1)

    // Member calls are routed here by their code.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.current())) {
            6663 -> {
                // The cast is the only check applied to the argument.
                val json = args[0] as JSONObject
                return true
            }
            else -> return null
        }
    }

    fun invokeById(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

}
