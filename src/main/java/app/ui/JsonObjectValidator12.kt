package app.ui

import org.json.JSONObject

/**
 * 항상 true를 반환하는 JSON validator.
 */
object JsonObjectValidator12 : (JSONObject) -> Boolean {

    override fun invoke(p1: JSONObject): Boolean {
        return true
    }
}
