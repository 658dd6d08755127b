/*
 * Predicate over JSON objects that accepts every input by always returning true.
 */
package app.ui

import org.json.JSONObject

object JsonValidator2 : Function1<JSONObject, Boolean> {
    override fun invoke(it: JSONObject): Boolean = true
}
