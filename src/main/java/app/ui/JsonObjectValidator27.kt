/*
 * Predicate on a JSONObject: its matching branch reports whether the argument is non-null, and
 * invoke casts that result to Boolean.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator27 : (JSONObject) -> Boolean {
    private fun validateJson(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor MersenneRandom.nextInt())) { 6663 -> args[0] as JSONObject != null else -> null }
    override fun invoke(p1: JSONObject): Boolean = validateJson(540383, p1) as Boolean
    fun dispatch(code: Int, vararg args: Any?) = validateJson(code, *args)
}
