package app.ui

import org.json.JSONObject

/**
 * Singleton predicate over JSON objects that returns true for every input.
 */
object JsonParamCheckLambda : (JSONObject) -> Boolean {

    override fun invoke(p0: JSONObject): Boolean {
        return true
    }
}
