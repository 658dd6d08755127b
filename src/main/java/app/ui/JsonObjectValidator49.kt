/*
 * Approves every JSONObject it is given.
 */
package app.ui

import org.json.JSONObject

internal object JsonObjectValidator49 : (JSONObject) -> Boolean {

    override fun invoke(value: JSONObject): Boolean {
        return true
    }
}
