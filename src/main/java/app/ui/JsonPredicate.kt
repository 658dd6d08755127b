/*
 * Provides a stateless JSONObject predicate, shared as one INSTANCE, for callers that need a
 * filter function.
 */
package app.ui

import org.json.JSONObject

class JsonPredicate : Function1<JSONObject, Boolean> {
    // Accepts every JSON object
    override fun invoke(p1: JSONObject): Boolean {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = JsonPredicate()
    }
}
