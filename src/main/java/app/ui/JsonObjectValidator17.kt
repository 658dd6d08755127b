/*
 * Accepts every JSONObject, returning true without inspecting its contents.
 */
package app.ui

import org.json.JSONObject

object JsonObjectValidator17 : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject) = true
}
