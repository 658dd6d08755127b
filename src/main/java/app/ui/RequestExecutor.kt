/*
 * A suspend step that runs a request for a payment request and returns an ApiRequest or null. It
 * may throw JSONException.
 */
package app.ui

import org.json.JSONException

interface RequestExecutor {
    @Throws(JSONException::class)
    suspend fun executeRequest(paymentRequest: PaymentRequest5, request: ApiRequest): ApiRequest?
}
