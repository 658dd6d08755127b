package app.ui

import org.json.JSONObject

// Lambda for accepting all JSON objects
object JsonAcceptAll: (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject) = true
}
