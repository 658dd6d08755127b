/*
 * Predicate that accepts every JSONObject without inspecting it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator28 : (JSONObject) -> Boolean {

    override fun invoke(payload: JSONObject): Boolean = true
}
