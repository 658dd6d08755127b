/*
 * A JSON predicate that accepts every object, whatever its contents.
 */
package app.ui

import org.json.JSONObject

public class JsonObjectCheckLambda5 : Function1<JSONObject, Boolean> {

    override fun invoke(jsonObject: JSONObject): Boolean {
        return true
    }
}
