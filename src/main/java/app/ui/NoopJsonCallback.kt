/*
 * Acts as a JSON callback that accepts every object by returning true.
 */
package app.ui

import org.json.JSONObject

object NoopJsonCallback : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
