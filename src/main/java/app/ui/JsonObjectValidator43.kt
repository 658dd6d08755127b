package app.ui

import org.json.JSONObject

// Accepts every JSON object.
object JsonObjectValidator43 : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean = true
}
