/*
 * A stateless function object that fits any (JSONObject) -> Boolean slot.
 */
package app.ui

import org.json.JSONObject

object ResponseValidator : (JSONObject) -> Boolean {

    // Accepts every response.
    override fun invoke(response: JSONObject): Boolean = true
}
