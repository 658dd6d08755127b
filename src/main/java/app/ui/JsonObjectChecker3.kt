/*
 * Implements a JSONObject predicate as a shared singleton. invoke routes a fixed id through
 * validate, whose matching case returns true for any object without reading it.
 */
package app.ui

import org.json.JSONObject

class JsonObjectChecker3 : Function1<JSONObject, kotlin.Boolean> {
    companion object {
        @JvmField
        val instance: JsonObjectChecker3 = JsonObjectChecker3()
    }

    fun dispatch(methodId: Int, vararg args: Any): Any? {
        return validate(methodId, *args)
    }

    override fun invoke(json: JSONObject): Boolean {
        return validate(685943, json) as Boolean
    }

    private fun validate(methodId: Int, vararg args: Any): Any? {
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val json: JSONObject = args[0] as JSONObject
                return true
            }
        }
        return null
    }
}
