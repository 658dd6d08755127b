/*
 * A JSON predicate that returns true for any object it is given.
 */
package app.ui

import org.json.JSONObject

object AlwaysTrueJsonLambda : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean = true
}
