/*
 * Keeps the full generic type of a response wrapping CategoryHolder so that Gson can deserialize
 * it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class AutoPaymentInfoTypeToken : TypeToken<ApiResponse3<CategoryHolder>>()
