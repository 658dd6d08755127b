/*
 * A JSONObject-to-Boolean function object whose result does not depend on its input.
 */
package app.ui

import org.json.JSONObject

object ParsedObjectValidator : Function1<JSONObject, Boolean> {
    // Accepts every parsed object.
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
