/*
 * Forwards an agreement's title and URL to an optional callback when invoked.
 */
package app.ui

class AddressCallbackLambda(val callback: ((String?, String?) -> Unit)?, val state: AgreementItemBase) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke(state.getAgreementTitle(), state.getAgreementUrl())
    }
}
