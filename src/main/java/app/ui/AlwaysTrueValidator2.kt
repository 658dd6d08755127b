package app.ui

import org.json.JSONObject

/**
 * 어떤 JSONObject에도 true를 반환하는 체커
 */
object AlwaysTrueValidator2 : Function1<JSONObject, Boolean> {
    override fun invoke(obj: JSONObject): Boolean {
        return true
    }
}
