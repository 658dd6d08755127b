/*
 * A JSONObject predicate that returns true for every input.
 */
package app.ui

import org.json.JSONObject

object JsonNotNullCheck : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
