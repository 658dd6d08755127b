/*
 * Predicate over JSON objects that returns true for every input.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator20 : (JSONObject) -> Boolean {
    override fun invoke(obj: JSONObject) = true
}
