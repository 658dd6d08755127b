/*
 * Accepts any JSONObject without reading it and returns true every time.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator38 : (JSONObject) -> Any? {
    override fun invoke(kotlin: JSONObject): Any {
        return true
    }
}
