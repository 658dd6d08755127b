/*
 * Predicate over JSONObject that returns true for every input, ignoring its contents.
 */
package app.ui

import org.json.JSONObject

object ObjectNotNullCheck : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
