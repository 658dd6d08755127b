/*
 * JSON check that accepts every JSONObject, whatever it contains, by returning true.
 */
package app.ui

import org.json.JSONObject

object JsonCheckLambda2 : (JSONObject) -> Boolean {

    override fun invoke(json : JSONObject) : Boolean = true
}
