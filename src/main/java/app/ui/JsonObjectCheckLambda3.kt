/*
 * JSONObject-to-Boolean function that accepts any input, for callers that expect such a predicate.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheckLambda3 : Function1<JSONObject, Boolean> {
    override operator fun invoke(jsonObject: JSONObject): Boolean {
        // Matches every object
        return true
    }
}
