/*
 * Accepts every JSONObject, returning true without reading it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator2 : (JSONObject) -> Boolean {

    override fun invoke(obj: JSONObject): Boolean = true
}
