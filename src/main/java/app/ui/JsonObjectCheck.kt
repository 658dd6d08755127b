package app.ui

import org.json.JSONObject

/**
 * Accepts every JSON object.
 */
object JsonObjectCheck : (JSONObject) -> Boolean {
    override fun invoke(it: JSONObject): Boolean {
        return true
    }
}
