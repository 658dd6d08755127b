/*
 * Function object that accepts every JSONObject, returning true regardless of content.
 */
package app.ui

import org.json.JSONObject

internal object JsonValidator13 : (JSONObject) -> Boolean {

    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
