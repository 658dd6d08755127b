/*
 * A JSON object predicate that accepts every object without reading it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheck7 : Function1<JSONObject, Boolean> {

    override fun invoke(it: JSONObject): Boolean {
        return true
    }
}
