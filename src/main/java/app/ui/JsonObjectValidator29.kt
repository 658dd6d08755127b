package app.ui

import org.json.JSONObject

/** 어떤 JSONObject 에도 true 를 돌려주는 람다 */
object JsonObjectValidator29 : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean = true
}
