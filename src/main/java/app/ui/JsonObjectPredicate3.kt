/*
 * A JSON predicate that accepts every object, since validate always returns true.
 */
package app.ui

import org.json.JSONObject

object JsonObjectPredicate3 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean {
        return validate(jsonObject)
    }

    private fun validate(jsonObject: JSONObject?): Boolean {
        return true
    }
}
