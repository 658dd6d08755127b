/*
 * Turns login parameters into a ShareRequest in two sequential calls: api.requestAuthorization
 * exchanges the authorization code and state, then sessionStore.requestLogin runs with the
 * returned access token. The login call is reached only when the authorization succeeds, its state
 * echoes the caller's state, and a non-blank token came back. Each failure branch here returns a
 * kotlin.Result failure instead of throwing, and most of them log the offending payload as JSON
 * through Log2 first. On success the result carries the member number and the access token.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.login.model.AppSchemeLoginRequest

class AppSchemeLoginHandler(
    private val api: PaycoRequestService,
    private val sessionStore: AppSchemeLoginRequester,
) : ResultConverter<LoginParams, ShareRequest> {
    private val logTag = ""

    override suspend fun convert(
        params: LoginParams,
    ): kotlin.Result<ShareRequest> {
        val authResponse = api.requestAuthorization(
            authCode = params.authorizationCode,
            requestState = params.state,
            isFirst = true,
        )

        return when (authResponse) {
            is TypedHolder -> {
                val authResult = authResponse.value
                // Example: state "abc" is sent and "abd" comes back, so this branch returns before
                // requestLogin is ever called.
                if (authResult.state != params.state) {
                    Log2.e.printSend(logTag, "${authResult.state}")
                    return kotlin.Result.failure(
                        IllegalStateException(""),
                    )
                }

                // A null token becomes empty, so the blank check below rejects null, empty and
                // whitespace-only tokens alike.
                val accessToken = authResult.accessToken.orEmpty()
                if (accessToken.isBlank()) {
                    Log2.e.printSend(logTag, Gson().toJson(authResult))
                    return kotlin.Result.failure(
                        IllegalStateException(""),
                    )
                }

                // May be null here; it is defaulted to an empty string only when the success
                // result is built.
                val memberNo = authResult.displayId

                when (val appSchemeLoginResponse =
                    sessionStore.requestLogin(
                        accessToken = accessToken,
                        request = params.request,
                    )
                ) {
                    is TypedHolder -> {
                        val appSchemeLoginResult = appSchemeLoginResponse.value

                        if (appSchemeLoginResult.isSuccess()) {
                            kotlin.Result.success(
                                value = ShareRequest(
                                    memberNo = memberNo.orEmpty(),
                                    accessToken = accessToken,
                                ),
                            )
                        } else {
                            // A login result with an error code fails with ContextMessageReader
                            // and is not logged, unlike the other non-success case below.
                            if (appSchemeLoginResult.hasErrorCode()) {
                                kotlin.Result.failure(
                                    exception = ContextMessageReader(),
                                )
                            } else {
                                Log2.e.printSend(logTag, Gson().toJson(appSchemeLoginResult))
                                kotlin.Result.failure(
                                    exception = IllegalArgumentException(""),
                                )
                            }
                        }
                    }

                    is ApiError -> {
                        Log2.e.printSend(
                            logTag,
                            Gson().toJson(appSchemeLoginResponse.source),
                        )
                        // Unlike the ApiError branch of the authorization step, which fails with
                        // IllegalArgumentException, a login-step ApiError fails with
                        // IllegalStateException.
                        kotlin.Result.failure(exception = IllegalStateException(""))
                    }

                    is ApiException -> {
                        // Blank messages fall back to the default text
                        val exceptionMessage =
                            appSchemeLoginResponse.exception.message?.takeIf { it.isNotBlank() }.orEmpty()
                        // ErrorInfo3 is built only to be serialized into the log, with code -1;
                        // the returned failure does not carry it.
                        val info =
                            ErrorInfo3(
                                isSuccess = false,
                                code = -1,
                                message = exceptionMessage,
                            )
                        Log2.e.printSend(logTag, Gson().toJson(info))
                        kotlin.Result.failure(
                            exception = IllegalStateException(""),
                        )
                    }

                    else -> {
                        // Any other response holder type from requestLogin ends here, without
                        // logging.
                        kotlin.Result.failure(IllegalStateException(""))
                    }
                }
            }

            is ApiError -> {
                // Authorization-step errors are logged from the raw source object, not wrapped in
                // ErrorInfo3.
                Log2.e.printSend(logTag, Gson().toJson(authResponse.source))
                kotlin.Result.failure(exception = IllegalArgumentException(""))
            }

            is ApiException -> {
                // Blank messages fall back to the default text
                val exceptionMessage =
                    authResponse.exception.message?.takeIf { it.isNotBlank() }.orEmpty()
                val info =
                    ErrorInfo3(
                        isSuccess = false,
                        code = -1,
                        message = exceptionMessage,
                    )
                Log2.e.printSend(logTag, Gson().toJson(info))
                kotlin.Result.failure(exception = IllegalArgumentException(""))
            }

            else -> {
                // Any other response holder type from requestAuthorization fails here, without
                // logging.
                kotlin.Result.failure(IllegalStateException(""))
            }
        }
    }
}
