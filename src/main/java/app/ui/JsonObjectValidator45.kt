/*
 * A predicate on JSONObject that accepts every object without inspecting it, returning true for
 * any input.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator45 : (JSONObject) -> Boolean {

    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(i: Int, vararg a: Any?): Any? = when (i) {
        0x00035104 -> true
        else -> null    }

    override fun invoke(p1: JSONObject): Boolean = dispatch(0x00035104, p1) as Boolean
}
