/*
 * TypeToken subclass that keeps the generic response type for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken86 : TypeToken<ApiResponse3<PaymentMethodInfo10>>()
