/*
 * Accepts every JSONObject passed in by always returning true.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheckLambda4 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
