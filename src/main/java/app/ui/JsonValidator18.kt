package app.ui

import org.json.JSONObject

/** Accepts every JSON object */
internal object JsonValidator18 : (JSONObject) -> Any {
    override fun invoke(json: JSONObject): Any {
        return true
    }
}
