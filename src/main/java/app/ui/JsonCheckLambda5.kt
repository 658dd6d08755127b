/*
 * A JSON predicate that accepts every object unconditionally.
 */
package app.ui

import org.json.JSONObject

internal object JsonCheckLambda5 : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean = true
}
