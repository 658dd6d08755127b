package app.ui

import org.json.JSONException

interface RequestExecutor {
    @Throws(JSONException::class)
    suspend fun executeRequest(paymentRequest: PaymentRequestProvider2, request: ApiRequest): ApiRequest
}
