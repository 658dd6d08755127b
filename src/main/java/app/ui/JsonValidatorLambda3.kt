/*
 * Predicate over a JSONObject that accepts every object by always returning true.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

object JsonValidatorLambda3 : Lambda<Boolean>(1), (JSONObject) -> Boolean {
    override fun invoke(obj: JSONObject): Boolean {
        return true
    }
}
