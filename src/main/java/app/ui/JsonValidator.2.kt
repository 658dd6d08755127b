package app.ui

import org.json.JSONObject

/** Accepts every JSON object. */
object JsonValidator : (JSONObject) -> Boolean {

    override fun invoke(json: JSONObject): Boolean = true
}
