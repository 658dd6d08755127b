/*
 * Function-object predicate on JSONObject that accepts every input.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator51 : (JSONObject) -> Boolean {
    override fun invoke(it: JSONObject): Boolean {
        return true
    }
}
