/*
 * A single shared JSONObject function that ignores its input and always returns true.
 */
package app.ui

import org.json.JSONObject

object JsonNotNullLambda : (JSONObject) -> Any? {
    override fun invoke(obj: JSONObject): Any? {
        return true
    }
}
