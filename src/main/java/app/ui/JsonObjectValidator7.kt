/*
 * Accepts every JSONObject: invoke returns true without reading its content.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator7 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
