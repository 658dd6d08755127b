/*
 * Predicate over a JSONObject that accepts every object, returning true whatever it contains.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectPredicate4 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

}
