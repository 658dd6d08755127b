/*
 * A predicate that accepts every JSONObject without inspecting it.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectValidator33 : (JSONObject) -> Boolean {
    override fun invoke(p1: JSONObject): Boolean = true
}
