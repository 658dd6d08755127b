/*
 * Answers true for every JSONObject without reading it, once the opcode remainder check selects
 * 6663.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * 어떤 JSONObject든 유효하다고 판정하는 Function1
 */
object JsonValidator : Lambda<Boolean>(1), Function1<JSONObject, Boolean> {

    private fun validateJson(opcode: Int, vararg args: Any?): Any? {
        when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            6663 -> {
                return true
            }
        }
        return null
    }

    override fun invoke(p1: JSONObject): Boolean {
        // p1 is forwarded but never inspected. A remainder other than 6663 gives null, and the
        // Boolean cast then throws.
        return validateJson(491863, p1) as Boolean
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return validateJson(opcode, *args)
    }
}
