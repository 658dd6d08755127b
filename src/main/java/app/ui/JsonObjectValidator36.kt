/*
 * Predicate over a JSONObject that accepts every object, returning true unconditionally.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectValidator36 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
