/*
 * Handles a successful response by handing the resulting PaymentResultActivity to the store as its
 * result listener.
 */
package app.ui

class StoreItemConsumer(val store: ItemStore, clazz: Class<PaymentResultActivity>) : ApiResponseHandler13<PaymentResultActivity>(clazz, store) {
    override fun onSuccess(result: PaymentResultActivity) {
        store.setResultListener(result)
    }
}
