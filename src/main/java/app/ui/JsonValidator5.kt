/*
 * Accepts every JSON object, returning true without reading its input.
 */
package app.ui

import org.json.JSONObject

internal object JsonValidator5 : (JSONObject) -> Boolean {

    override fun invoke(json: JSONObject) = true
}
