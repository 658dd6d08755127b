/*
 * A JSON predicate that accepts every object without reading it.
 */
package app.ui

import org.json.JSONObject

class JsonValidator19 : Function1<JSONObject, Boolean> {
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
