package app.ui

import org.json.JSONObject

object JsonResponseValidator : (JSONObject) -> Boolean {

    override fun invoke(json: JSONObject): Boolean = true
}
