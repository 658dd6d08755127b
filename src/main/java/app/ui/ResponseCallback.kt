package app.ui

import org.json.JSONObject

open class ResponseCallback(
    isSuccess: (JSONObject) -> Boolean
) {
    val successPredicate: (JSONObject) -> Boolean = isSuccess
}
