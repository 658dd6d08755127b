package app.ui

import org.json.JSONObject

object JsonObjectValidator27 : (JSONObject) -> Any? {
    private fun validateJson(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor MersenneRandom.nextInt())) { 6663 -> args[0] as JSONObject != null else -> null }
    override fun invoke(p1: JSONObject) = validateJson(540383, p1)
    fun dispatch(code: Int, vararg args: Any?) = validateJson(code, *args)
}
