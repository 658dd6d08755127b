/*
 * Usable wherever a (JSONObject) -> Boolean is expected, without inspecting its argument.
 */
package app.ui

import org.json.JSONObject

/** Accepts every payload. */
object PayloadValidator2 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
