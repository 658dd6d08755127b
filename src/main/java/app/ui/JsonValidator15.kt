package app.ui

import org.json.JSONObject

/**
 * 전달된 Json Object 를 항상 유효한 것으로 처리한다.
 */
internal object JsonValidator15 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

}
