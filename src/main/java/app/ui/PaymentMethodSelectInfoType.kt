/*
 * Captures the nullable payment method response type for Gson parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodInfo

class PaymentMethodSelectInfoType : TypeToken<ApiResponse<PaymentMethodSelectMethodInfo?>?>()
