/*
 * Predicate that accepts every non-null JSONObject, returning true without inspecting it.
 */
package app.ui

import org.json.JSONObject

object NonNullJsonCheck4 : (JSONObject) -> Boolean {
    override fun invoke(it: JSONObject): Boolean = true
}
