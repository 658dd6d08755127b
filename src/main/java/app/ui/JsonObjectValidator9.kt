/*
 * Treats every JSON object as valid, returning true without reading it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator9 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
