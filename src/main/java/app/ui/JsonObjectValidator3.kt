/*
 * Accepts every JSONObject, because invoke returns true whatever the content.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator3: (JSONObject) -> Boolean  {
    override fun invoke(p1: JSONObject): Boolean {
        return true
    }
}
