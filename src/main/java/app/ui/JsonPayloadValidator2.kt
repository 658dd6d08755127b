package app.ui

import org.json.JSONObject

/**
 * Predicate that accepts every JSON object.
 */
object JsonPayloadValidator2 : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean = true
}
