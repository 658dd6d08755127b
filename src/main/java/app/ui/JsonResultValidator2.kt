/*
 * A JSON predicate that returns true for any input object.
 */
package app.ui

import org.json.JSONObject

object JsonResultValidator2 : Function1<JSONObject, Boolean> {
    override fun invoke(it: JSONObject): Boolean {
        return true
    }

}
