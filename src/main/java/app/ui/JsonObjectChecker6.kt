/*
 * Predicate over a JSONObject that accepts every object regardless of content.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectChecker6 : Function1<JSONObject, Boolean> {
    override fun invoke(it: JSONObject): Boolean {
        return true
    }
}
