/*
 * A JSON predicate that accepts every object it is given.
 */
package app.ui

import org.json.JSONObject

object JsonPayloadValidator : Function1<JSONObject, Boolean> {
    override fun invoke(jsonResult: JSONObject): Boolean {
        return true
    }
}
