/*
 * Turns login credentials into a CouponItem2 in two remote steps. It first asks PaymentApi for a
 * token using the authorization code and state, then checks that token. It then sends the token's
 * access token and the credentials' request through ThirdPartyLoginSender. Each call's result is
 * matched as TypedHolder (carrying a value), SourceWrapper or FailureResult. Every non-success
 * branch logs a JSON dump through Log2 and returns a failed Result instead of throwing.
 */
package cq

import app.ui.ApiResponse48
import app.ui.SourceWrapper

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2

import app.ui.AuthToken
import app.ui.CouponItem2
import app.ui.FailureResult
import app.ui.LoginCredentials
import app.ui.OneTimeCodeData
import app.ui.PaymentApi
import app.ui.ResultConverter
import app.ui.ThirdPartyLoginSender
import app.ui.TypedHolder
class ThirdPartyLoginHandler(
    val paymentApi: PaymentApi,
    val gateway: ThirdPartyLoginSender
) : ResultConverter {
    val logTag: String = ""

    /**
     * The unchecked cast throws ClassCastException when the input is not LoginCredentials,
     * including when it is null.
     */
    override suspend fun convert(input: Any?) = handleLogin(input as LoginCredentials)

    suspend fun handleLogin(credentials: LoginCredentials): Result<CouponItem2> {
        val m = paymentApi.requestToken(credentials.authorizationCode, credentials.state, true)

        if (m is TypedHolder) {
            val token = m.value as AuthToken
            // The issued token has to belong to the state that started this login
            if (token.state != credentials.state) {
                Log2.e.printSend(logTag, "" + token.state)
                return Result.failure(IllegalStateException(""))
            }
            // A blank or null access token stops the flow before the gateway is called, and the
            // whole token is logged.
            if (token.accessToken.isNullOrBlank()) {
                Log2.e.printSend(logTag, "" + Gson().toJson(token))
                return Result.failure(IllegalStateException(""))
            }
            val loginResult = gateway.requestLogin(token.accessToken, credentials.request)
            if (loginResult is TypedHolder) {
                val codeData = loginResult.value as OneTimeCodeData
                // A TypedHolder whose one-time code data reports isSuccess false still ends as a
                // failure.
                if (codeData.isSuccess) {
                    return Result.success(
                        CouponItem2(
                            id = token.displayId ?: "",
                            accessToken = token.accessToken,
                            oneTimeCode = codeData
                        )
                    )
                } else {
                    Log2.e.printSend(logTag, "" + Gson().toJson(codeData))
                    return Result.failure(IllegalStateException(""))
                }
            } else if (loginResult is SourceWrapper) {
                Log2.e.printSend(logTag, "" + Gson().toJson(loginResult.source))
                return Result.failure(IllegalStateException(""))
            } else if (loginResult is FailureResult) {
                // The exception message is wrapped in ApiResponse48 with code -1 so the log has
                // the shape of an API response, and a null or blank message is replaced.
                val message = (loginResult.exception).message
                val errorMessage = if (message.isNullOrBlank()) "" else message
                val info = ApiResponse48(
                    isSuccess = false,
                    code = -1,
                    message = errorMessage
                )
                Log2.e.printSend(logTag, "" + Gson().toJson(info))
                return Result.failure(IllegalStateException(""))
            }
            // A gateway result of any other subtype falls through to a generic failure.
            return Result.failure(IllegalStateException(""))
        } else if (m is SourceWrapper) {
            Log2.e.printSend(logTag, "" + Gson().toJson(m.source))
            // Failures in the token step return IllegalArgumentException, while failures in the
            // gateway step return IllegalStateException.
            return Result.failure(IllegalArgumentException(""))
        } else if (m is FailureResult) {
            val message = (m.exception).message
            val errorMessage = if (message.isNullOrBlank()) "" else message
            val info = ApiResponse48(
                isSuccess = false,
                code = -1,
                message = errorMessage
            )
            Log2.e.printSend(logTag, "" + Gson().toJson(info))
            return Result.failure(IllegalArgumentException(""))
        }
        return Result.failure(IllegalStateException(""))
    }
}
