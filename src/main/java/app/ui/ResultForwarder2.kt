package app.ui

/** 결제사 코드와 간편결제 순번을 콜백으로 넘긴다. */
class ResultForwarder2(
    private val callback: (String, String) -> Unit,
    private val pair: PaymentGatewayInfo
) : Function0<Unit> {

    override fun invoke() {
        callback.invoke(pair.pgCode ?: "", pair.easyPaymentPgSeq ?: "")
    }
}
