/*
 * Defers a one-argument callback, calling it with the stored value when invoked.
 */
package app.ui

/**
 * 콜백 호출용 람다.
 */
class CallbackInvokerLambda(
    private val callback: (String) -> Unit,
    private val value: String
) : () -> Unit {

    override fun invoke() {
        callback(value)
    }
}
