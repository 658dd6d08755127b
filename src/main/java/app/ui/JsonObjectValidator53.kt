/*
 * Shared JSONObject predicate that accepts every object without reading it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator53 : (JSONObject) -> Boolean {
    override operator fun invoke(p1: JSONObject): Boolean {
        return true
    }
}
