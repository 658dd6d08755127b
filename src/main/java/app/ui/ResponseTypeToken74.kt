/*
 * Captures the type ApiResponse3<PaymentAmounts2> so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken74 : TypeToken<ApiResponse3<PaymentAmounts2>>()
