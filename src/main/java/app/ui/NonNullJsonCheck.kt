/*
 * A JSONObject predicate that accepts every object, with INSTANCE as one shared copy.
 */
package app.ui

import org.json.JSONObject

class NonNullJsonCheck : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

    companion object {
        val INSTANCE = NonNullJsonCheck()
    }
}
