/*
 * Keeps the generic type ApiResponse<PaymentsSummary> at run time for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResultTypeToken : TypeToken<ApiResponse<PaymentsSummary>>()
