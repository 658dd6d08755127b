/*
 * Validator that returns true for any JSONObject and can be used as a function value.
 */
package app.ui

import org.json.JSONObject

/**
 * JsonObjectValidator13 — accepts every JSONObject.
 */
object JsonObjectValidator13 : (JSONObject) -> Boolean {

    fun validate(jsonObject: JSONObject): Boolean = true

    override fun invoke(jsonObject: JSONObject): Boolean = validate(jsonObject)
}
