/*
 * A JSON predicate singleton that accepts every JSONObject by always returning true.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectValidator31 : (JSONObject) -> Boolean {
    override operator fun invoke(json: JSONObject): Boolean {
        return true
    }
}
