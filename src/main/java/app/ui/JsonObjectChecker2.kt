package app.ui

import org.json.JSONObject

/**
 * Predicate that accepts any JSONObject, returning true without inspecting it.
 */
object JsonObjectChecker2 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
