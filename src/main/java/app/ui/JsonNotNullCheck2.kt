/*
 * Singleton predicate over JSON objects, shared as one stateless instance.
 */
package app.ui

import org.json.JSONObject

object JsonNotNullCheck : (JSONObject) -> Boolean{

    // Accepts every response.
    override fun invoke(checkResponseError: JSONObject): Boolean {
        return true
    }
}
