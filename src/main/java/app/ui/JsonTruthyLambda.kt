/*
 * A predicate over JSONObject that accepts every object, whatever its content.
 */
package app.ui

import org.json.JSONObject

object JsonTruthyLambda : Function1<JSONObject, Boolean> {
    override operator fun invoke(it: JSONObject): Boolean {
        return true
    }
}
