package app.ui

import org.json.JSONObject

object JsonObjectCheck : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
