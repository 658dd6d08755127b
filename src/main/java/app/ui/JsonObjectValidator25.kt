/*
 * A predicate over JSONObject that accepts every input, because it always returns true.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator25 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
