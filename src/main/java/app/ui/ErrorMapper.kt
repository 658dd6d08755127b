package app.ui

import org.json.JSONObject

/**
 * Maps any JSONObject to true.
 */
object ErrorMapper : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
