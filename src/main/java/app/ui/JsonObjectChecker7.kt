/*
 * A predicate over a JSONObject that accepts every object unconditionally.
 */
package app.ui

import org.json.JSONObject

object JsonObjectChecker7 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean = true
}
