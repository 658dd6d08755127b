package app.ui

import org.json.JSONObject

/**
 * JSON 페이로드 검사기
 *
 * 기능: JSON 객체를 받아 항상 true를 반환합니다
 */
object JsonPayloadChecker {
    fun checkPayload(json: JSONObject): Boolean {
        return true
    }
}
