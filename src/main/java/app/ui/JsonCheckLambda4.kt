/*
 * A JSONObject predicate that ignores its argument and always returns true.
 */
package app.ui

import org.json.JSONObject

object JsonCheckLambda4 : Function1<JSONObject, Boolean> {
    override fun invoke(p1: JSONObject): Boolean = true
}
