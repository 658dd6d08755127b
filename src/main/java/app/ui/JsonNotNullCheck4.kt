package app.ui

import org.json.JSONObject

/**
 * 전달된 JSON 객체와 관계없이 항상 true를 반환한다.
 */
object JsonNotNullCheck4 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
