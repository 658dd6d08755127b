package app.ui

import org.json.JSONObject

/**
 * null이 아닌 모든 JSON 객체에 대해 true를 반환합니다.
 */
object JsonObjectNonNullCheck : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
