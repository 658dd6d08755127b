/*
 * A JSON object predicate that accepts every object.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator22 : (JSONObject) -> Boolean {
    override fun invoke(obj: JSONObject): Boolean {
        return true
    }
}
