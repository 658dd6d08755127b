package app.ui

import org.json.JSONObject

/**
 * Predicate that accepts every JSON object.
 */
object JsonResultCheck : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
