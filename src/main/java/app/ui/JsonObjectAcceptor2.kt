/*
 * Predicate on JSONObject that returns true for every object without reading it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectAcceptor2 : (JSONObject) -> Boolean {
    override fun invoke(value: JSONObject): Boolean {
        return true
    }
}
