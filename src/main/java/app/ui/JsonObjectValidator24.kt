package app.ui

import org.json.JSONObject

/**
 * 주어진 JSONObject에 대해 항상 true를 반환하는 검사 함수입니다.
 */
object JsonObjectValidator24 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
