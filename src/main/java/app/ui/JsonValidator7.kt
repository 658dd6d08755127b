/*
 * Predicate over a JSONObject that returns true for every input without reading it.
 */
package app.ui

import org.json.JSONObject

object JsonValidator7 : Function1<JSONObject, Boolean> {
    private fun validateJson(json: JSONObject): Boolean {
        return true
    }

    override fun invoke(json: JSONObject): Boolean {
        return validateJson(json)
    }
}
