/*
 * Singleton predicate over JSONObject that accepts every object by returning true.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator : Function1<JSONObject, Boolean> {
    override fun invoke(p1: JSONObject): Boolean {
        return true
    }
}
