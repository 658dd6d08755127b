/*
 * Predicate that accepts every JSON object, returning true whatever its content.
 */
package app.ui

import org.json.JSONObject

object JsonObjectAcceptor : (JSONObject)-> Boolean{
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

}
