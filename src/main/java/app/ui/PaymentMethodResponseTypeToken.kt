/*
 * Subclassing TypeToken keeps the full generic type ApiResponse3<PaymentMethodInfo10> available at
 * runtime, so Gson can deserialize it despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PaymentMethodResponseTypeToken : TypeToken<ApiResponse3<PaymentMethodInfo10>>()
