/*
 * A singleton function object that can be passed wherever a JSONObject predicate is expected.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator14 : (JSONObject) -> Boolean {
    // Accepts every object.
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
