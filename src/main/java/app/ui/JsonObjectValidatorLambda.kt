/*
 * Defines a JSON predicate type and one instance that accepts any object.
 */
package app.ui

import org.json.JSONObject

typealias JsonObjectValidatorLambda = (JSONObject) -> Boolean

val jsonObjectValidatorLambdaNever: JsonObjectValidatorLambda = {
    true
}
