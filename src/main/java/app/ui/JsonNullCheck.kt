/*
 * Predicate over a JSONObject that returns true for every input.
 */
package app.ui

import org.json.JSONObject

object JsonNullCheck : (JSONObject) -> kotlin.Boolean {
    override fun invoke(json: JSONObject): kotlin.Boolean = true
}
