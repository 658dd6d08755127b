/*
 * Singleton JSONObject validator function that returns true for every input.
 */
package app.ui

import org.json.JSONObject

object JsonResponseValidator : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
