/*
 * A predicate over JSONObject that returns true for every object.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectValidator30 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean = true

}
