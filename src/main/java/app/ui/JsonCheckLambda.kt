/*
 * A JSON predicate that accepts every object by returning true.
 */
package app.ui

import org.json.JSONObject

internal object JsonCheckLambda : (JSONObject) -> Boolean {
    override fun invoke(p1: JSONObject) = true
}
