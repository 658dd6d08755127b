/*
 * JSON predicate that accepts every JSONObject, returning true without inspecting it.
 */
package app.ui

import org.json.JSONObject

internal object NonNullCheckLambda : ((JSONObject) -> Boolean){
    override fun invoke(it: JSONObject): Boolean {
        return true
    }
}
