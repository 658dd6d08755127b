/*
 * Acts as a (JSONObject) -> Boolean predicate that accepts any object given.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator5 : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean {
        // Always valid
        return true
    }
}
