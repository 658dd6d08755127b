/*
 * Forwards five payment gateway fields to a five-argument callback when invoked. invoke and
 * dispatch share invokeCallback, which returns null for unmatched ids.
 */
package app.ui

/**
 * holder의 다섯 String 필드를 callback에 그대로 넘기는 lambda.
 */
class InvokeCallbackLambda(
    val callback: Function5<String, String, String, String, String, Unit>,
    val holder: PaymentGatewayInfo,
) : Function0<Unit> {
    private fun invokeCallback(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        6662 -> {
            // Null fields become empty strings, passed in the order pgCode, easyPaymentPgSeq,
            // state, name, alias.
            callback.invoke(holder.pgCode ?: "", holder.easyPaymentPgSeq ?: "", holder.state ?: "", holder.name ?: "", holder.alias ?: "")
            Unit
        }
        else -> null
    }

    override fun invoke() {
        invokeCallback(455472)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? =
        invokeCallback(methodId, *args)
}
