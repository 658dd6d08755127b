package app.ui

import com.google.gson.reflect.TypeToken

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Builds the request flows and the suspend calls for its API endpoints.
 */
class ApiFlowClient : DefaultConstants2() {

    fun submitFormFlow(
        cardNumber: String?,
        expiry: String,
        cvc: String,
        name: String,
        phone: String,
        secureLogin: Boolean
    ): Flow<ResponseState<OtcPayload>> = flow {
    }

    fun submitRequestFlow(
        otpNumber: String,
        password: String,
        ssn: String,
        name: String
    ): Flow<ResponseState<OtcPayload>> = flow {
    }

    fun fetchFlow(
        otp: String,
        emailFlag: Boolean = true,
        passwordFlag: Boolean = true,
        typeFlag: Boolean = false
    ): Flow<ResponseState<PasswordFidoRequest>> = flow {
    }

    fun fetchDetailsFlow(): Flow<ResponseState<CddResult>> = flow {
    }

    fun fetchListFlow(): Flow<ResponseState<TradeResponse>> = flow {
    }

    fun fetchStatusFlow(
    ): Flow<ResponseState<PaymentMethodInfo10>> =

        flow {
        }

    fun fetchByIdFlow(
        id: String
    ): Flow<ResponseState<OrderDetailResponse>> =
        flow {
        }

    suspend fun fetchResultSuspend(
    ): ApiResult10<ResponseState<QuickPaymentSetting2>> {
        val type = object : TypeToken<ResponseState<QuickPaymentSetting2>>() {}.type
        val request = ApiFlowCaller()
        request.url = ApiUrlV2.FETCH_RESULT.toUrl()
        request.method = RequestMethod.POST
        request.setBody(JSONObject())
        return executeRequest(request.build(), type)
    }

    suspend fun requestConfig(
    ): ApiResult10<PaycoAuthResponse2> {
        val type = object : TypeToken<PaycoAuthResponse2>() {}.type
        val request = ApiFlowCaller()
        request.url = ApiUrlV2.REQUEST_CONFIG.toUrl()
        request.method = RequestMethod.POST
        val body = JSONObject()
        body.put("", "")
        request.setBody(body)
        // the response is validated by the JSON result checker
        request.checkResult = true
        request.resultChecker = JsonResultChecker(JsonResultValidator2)
        return executeRequest(request.build(), type)
    }

    suspend fun requestWithFlag(
        orderNumber: String?,
        isSandBox: Boolean
    ): ApiResult10<PaycoAuthResponse2> {
        val type = object : TypeToken<PaycoAuthResponse2>() {}.type
        val request = ApiFlowCaller()
        request.url = ApiUrlV2.REQUEST_WITH_FLAG.toUrl()
        request.method = RequestMethod.POST
        val map = hashMapOf(
            "" to orderNumber,
            "" to if (isSandBox) "" else ""
        )
        request.setBody(JSONObject(map as Map<*, *>))
        return executeRequest(request.build(), type)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_TEXT = ""
    }
}
