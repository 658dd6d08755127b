/*
 * A JSONObject predicate that returns true for every object, whatever its contents.
 */
package app.ui

import org.json.JSONObject

object JsonNullCheck2 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
