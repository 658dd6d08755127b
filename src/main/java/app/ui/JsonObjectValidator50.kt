/*
 * Accepts any JSON object: invoke ignores its argument and returns true.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator50 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
