/*
 * A JSON predicate that returns true for any object it is given.
 */
package app.ui

import org.json.JSONObject

internal object JsonValidatorLambda : (JSONObject) -> Boolean {

    override fun invoke(p1: JSONObject): Boolean {
        return true
    }
}
