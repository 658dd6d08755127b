/*
 * JSON check that accepts every object, returning true without inspecting it.
 */
package app.ui

import org.json.JSONObject

object JsonValidator8 : (JSONObject) -> Boolean {
    override fun invoke(it: JSONObject): Boolean = true
}
