/*
 * A JSON predicate that accepts every object without looking at it.
 */
package app.ui

import org.json.JSONObject

class JsonParserHolder : (JSONObject) -> Boolean {
    override fun invoke(json: JSONObject): Boolean {
        return true
    }

}
