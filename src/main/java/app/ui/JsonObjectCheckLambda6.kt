/*
 * A JSONObject predicate that returns true for every object.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheckLambda6 : (JSONObject) -> Boolean {
    override fun invoke(it: JSONObject): Boolean {
        return true
    }
}
