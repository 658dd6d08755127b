/*
 * Predicate over JSON objects that accepts every input without reading it.
 */
package app.ui

import org.json.JSONObject

object ObjectValidator : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
