/*
 * A predicate over JSONObject that accepts every object without inspecting it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheckLambda : (JSONObject) -> Boolean {
    override fun invoke(obj: JSONObject): Boolean = true
}
