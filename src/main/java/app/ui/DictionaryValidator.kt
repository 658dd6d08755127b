/*
 * Accepts every JSON object, because invoke returns true without reading it.
 */
package app.ui

import org.json.JSONObject

object DictionaryValidator : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
