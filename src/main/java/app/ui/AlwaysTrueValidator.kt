/*
 * Accepts every JSON response: invoke ignores its argument and returns true.
 */
package app.ui

import org.json.JSONObject

object AlwaysTrueValidator : (JSONObject) -> Boolean {
    override fun invoke(rawResponse: JSONObject): Boolean = true
}
