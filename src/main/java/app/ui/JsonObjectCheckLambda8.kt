/*
 * A predicate that accepts every JSONObject without reading it.
 */
package app.ui

import org.json.JSONObject

object JsonObjectCheckLambda8 : (JSONObject) -> Boolean {

    override fun invoke(json: JSONObject): Boolean = true
}
