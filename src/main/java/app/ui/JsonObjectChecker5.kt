package app.ui

import org.json.JSONObject

/**
 * 모든 JSONObject에 대해 true를 반환하는 함수 객체입니다.
 */
object JsonObjectChecker5 : (JSONObject) -> Boolean {
    override fun invoke(it: JSONObject): Boolean = true
}
