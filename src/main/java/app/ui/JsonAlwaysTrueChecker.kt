package app.ui

import org.json.JSONObject

/**
 * JSONObject의 길이와 상관없이 항상 true를 반환하는 유효성 검사 함수입니다.
 */
object JsonAlwaysTrueChecker : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean {
        // 이 함수는 주어진 JSONObject에 대해 항상 true를 반환합니다.
        return true
    }
}
