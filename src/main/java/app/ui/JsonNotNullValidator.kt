/*
 * A JSONObject predicate that returns true for every object.
 */
package app.ui

import org.json.JSONObject

object JsonNotNullValidator : Function1<JSONObject, Boolean> {
    override fun invoke(p1: JSONObject) = true
}
