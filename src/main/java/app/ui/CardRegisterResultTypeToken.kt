/*
 * Captures the generic type ApiResponse3<PaymentCardRegisterResultInfoV2> so that Gson can
 * deserialize it despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.payment.method.card.PaymentCardRegisterResultInfoV2

class CardRegisterResultTypeToken : TypeToken<ApiResponse3<PaymentCardRegisterResultInfoV2>>()
