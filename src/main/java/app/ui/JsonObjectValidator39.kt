/*
 * A JSONObject predicate whose invoke returns true for any input.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator39 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean = true
}
