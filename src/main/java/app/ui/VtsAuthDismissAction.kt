package app.ui

import com.milevo.payapp.menu.payment.offline.visa.VtsPaymentAuthActivity

class VtsAuthDismissAction(private val activity: VtsPaymentAuthActivity) : () -> Unit {
    override fun invoke() {
        VtsPaymentAuthActivity.setLoading(activity, false)
    }
}
