/*
 * Captures a payment method, merchant and order ids and a flag at construction, then on each
 * invoke hands the response to a stored suspend lambda that checks its code; only the success
 * branch builds a Flow, whose block runs when that Flow is collected.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.payment.PgCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns a trade response into the card-saving flow.
 * A failed response is logged and rethrown as [PaymentException4].
 */
class PaymentFlowLambda : suspend (ApiResponse3) -> Flow<Any?> {

    private val controller: SyncViewModel
    private val request: PaymentMethod
    private val merchantId: String
    private val orderId: String
    private val enabled: Boolean

    private val paymentFlowLambda: suspend (result: ApiResponse3) -> Flow<Any?> = create2@ { result: ApiResponse3 ->

        if (result.isSuccessCode()) {

            val easyPaymentPgSeq = request.easyPaymentPgSeq

            val pgCode = when (PgCode.fromCode(request.pgCode)) {
                PgCode.INAPP_REDIRECT -> ""
                PgCode.EASYPAY -> ""
                else -> ""
            }

            SyncViewModel.getRepository(controller)

            // result.data must be a TradeResponse or the cast throws; a null otcTradeRequestNo or
            // easyPaymentPgSeq is passed on as an empty string.
            return@create2 flow(
                SaveCardFlowBlock(
                    false,
                    null,
                    merchantId,
                    (result.data as TradeResponse).otcTradeRequestNo ?: "",
                    orderId,
                    pgCode,
                    enabled,
                    easyPaymentPgSeq ?: "",
                ),
            )
        } else {
            // The failure log is keyed by the controller's orderId, not this object's field, and
            // carries the whole response serialized by Gson.
            Log2.e.printSend(
                controller.orderId,
                "" + Gson().toJson(result),
            )
            throw PaymentException4(request, false)
        }
    }

    constructor(
        controller: SyncViewModel,
        request: PaymentMethod,
        merchantId: String,
        orderId: String,
        enabled: Boolean,
    ) : super() {
        this.controller = controller
        this.request = request
        this.merchantId = merchantId
        this.orderId = orderId
        this.enabled = enabled
    }

    /**
     * Delegating here lets instances be passed wherever a suspend function value is expected.
     */
    override suspend fun invoke(result: ApiResponse3): Flow<Any?> {
        return this.paymentFlowLambda.invoke(result)
    }
}
