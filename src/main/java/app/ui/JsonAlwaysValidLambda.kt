/*
 * A predicate that accepts every JSONObject without reading it.
 */
package app.ui

import org.json.JSONObject

internal object JsonAlwaysValidLambda : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
