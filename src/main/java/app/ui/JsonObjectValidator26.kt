package app.ui

import org.json.JSONObject

/**
 * 전달된 모든 JSONObject에 대해 true를 반환하는 조건 함수
 */
object JsonObjectValidator26 : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
