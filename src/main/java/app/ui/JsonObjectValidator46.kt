/*
 * Function object that accepts every JSONObject, returning true without reading its contents.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator46 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
