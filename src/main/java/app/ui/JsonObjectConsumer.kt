package app.ui

import org.json.JSONObject

object JsonObjectConsumer : (JSONObject) -> Boolean {
    override fun invoke(message: JSONObject): Boolean {
        return true
    }
}
