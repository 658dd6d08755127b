package app.ui

import org.json.JSONObject

/**
 * Accepts any JSONObject and returns true without inspecting its contents.
 */
object JsonValidator20 : (JSONObject) -> Any? {

    override fun invoke(jsonObject: JSONObject): Any? {
        return true
    }

}
