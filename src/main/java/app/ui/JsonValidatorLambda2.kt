/*
 * Accepts every JSONObject, returning true without inspecting it.
 */
package app.ui

import org.json.JSONObject

object JsonValidatorLambda2 : Function1<JSONObject, Boolean> {

    override fun invoke(json: JSONObject): Boolean {
        return true
    }
}
