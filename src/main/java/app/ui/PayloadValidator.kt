/*
 * Accepts every JSON payload: invoke returns true for any object.
 */
package app.ui

import org.json.JSONObject

object PayloadValidator : (JSONObject) -> Boolean {

    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
