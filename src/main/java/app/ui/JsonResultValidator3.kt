/*
 * Validator function that accepts every JSONObject by returning true.
 */
package app.ui

import org.json.JSONObject

object JsonResultValidator3 : (JSONObject) -> Boolean {

    override operator fun invoke(json: JSONObject): Boolean = true
}
