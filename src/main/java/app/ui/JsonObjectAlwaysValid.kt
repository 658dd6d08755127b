/*
 * A predicate over JSONObject that accepts every object by always returning true.
 */
package app.ui

import org.json.JSONObject

object JsonObjectAlwaysValid : Function1<JSONObject, Boolean> {
    override fun invoke(`object`: JSONObject): Boolean {
        return true
    }
}
