/*
 * Stores a JSONObject success check and exposes it as successPredicate.
 */
package app.ui

import org.json.JSONObject

open class JsonResultChecker(
    isSuccess: (JSONObject) -> Boolean
) {
    val successPredicate: (JSONObject) -> Boolean = isSuccess
}
