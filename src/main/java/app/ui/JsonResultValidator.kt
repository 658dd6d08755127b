package app.ui

import org.json.JSONObject

object JsonResultValidator : (JSONObject) -> Boolean {
    // Accepts every JSON object
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
