/*
 * Accepts any JSONObject, because invoke returns true whatever the content.
 */
package app.ui

import org.json.JSONObject

class NonNullJsonValidator : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean = true
}
