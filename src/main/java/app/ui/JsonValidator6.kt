/*
 * A JSON predicate that accepts every object without inspecting it.
 */
package app.ui

import org.json.JSONObject

object JsonValidator6 : (JSONObject) -> Boolean {
    override fun invoke(p1: JSONObject): Boolean = true
}
