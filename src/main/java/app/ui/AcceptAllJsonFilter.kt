package app.ui

import org.json.JSONObject

/**
 * Accepts every JSON object.
 */
object AcceptAllJsonFilter : Function1<JSONObject, Boolean> {
    override fun invoke(result: JSONObject): Boolean = true
}
