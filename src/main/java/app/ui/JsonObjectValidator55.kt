/*
 * Predicate over JSONObject that accepts every object without inspecting it.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectValidator55 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
