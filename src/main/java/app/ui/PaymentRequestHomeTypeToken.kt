/*
 * Captures the generic type ApiResponse3<PaymentRequestHomeResult> for Gson, which erasure would
 * otherwise lose.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestHomeResult

internal class PaymentRequestHomeTypeToken : TypeToken<ApiResponse3<PaymentRequestHomeResult>>()
