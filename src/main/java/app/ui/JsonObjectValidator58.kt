package app.ui

import org.json.JSONObject

/** JSON 검사 - 항상 통과 */
object JsonObjectValidator58 : Function1<JSONObject, Boolean> {
    override fun invoke(json: JSONObject): Boolean = true
}
