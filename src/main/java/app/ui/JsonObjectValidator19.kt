/*
 * Stateless singleton predicate that never inspects its JSONObject argument.
 */
package app.ui

import org.json.JSONObject

// 모든 JSONObject를 허용
object JsonObjectValidator19 : (JSONObject) -> Boolean {
    override fun invoke(jsonObject: JSONObject): Boolean = true
}
