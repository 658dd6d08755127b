/*
 * Receives a RetryCount and passes its attempt count, its maximum and an exceeded flag to the
 * password activity's state.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingPasswordActivity

class EasyPaymentPasswordCallback(
    val activity: RenewalOfflinePaymentEasyPaymentSettingPasswordActivity
) : (RetryCount) -> Unit {

    fun dispatch(id: Int, vararg extras: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            val retryCount = extras[0] as RetryCount
            // The limit counts as exceeded once tryCount reaches maxTryCount, so 5 of 5 gives true
            // and 4 of 5 gives false.
            val exceeded = retryCount.tryCount >= retryCount.maxTryCount
            RenewalOfflinePaymentEasyPaymentSettingPasswordActivity.getState(activity)
                .updateTryCount(activity, retryCount.tryCount, retryCount.maxTryCount, exceeded)
            Unit
        }
        else -> null
    }

    override fun invoke(retryCount: RetryCount) {
        dispatch(880023, retryCount)
    }

}
