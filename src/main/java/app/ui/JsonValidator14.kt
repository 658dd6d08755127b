package app.ui

import org.json.JSONObject

/**
 * JSON validator that always returns true (no validation performed).
 */
object JsonValidator14 : (JSONObject) -> Boolean {

    override fun invoke(p1: JSONObject): Boolean = true
}
