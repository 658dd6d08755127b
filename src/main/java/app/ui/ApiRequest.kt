/*
 * Request contract: apply options or error info, then execute suspends and returns a result typed
 * by the given reflection Type.
 */
package app.ui

import java.lang.reflect.Type

interface ApiRequest {
    fun withOptions(options: PaymentRequest5): ApiRequest

    fun updateKind(errorInfo: ErrorInfo3)

    val url: String?

    suspend fun <T> execute(type: Type): ApiResult10<T>

    fun getInterceptors(): List<Selectable>?

    fun getRequestName(): String
}
