package app.ui

import org.json.JSONObject

/**
 * 전달된 JSON 객체에 대해 항상 true를 반환하는 판별 함수입니다.
 */
object JsonObjectValidator48 : (JSONObject) -> Boolean {

    /**
     * 전달된 JSON 객체를 받습니다.
     *
     * @param obj 전달된 JSON 객체
     * @return 항상 true 반환
     */
    override fun invoke(obj: JSONObject): Boolean {
        return true
    }
}
