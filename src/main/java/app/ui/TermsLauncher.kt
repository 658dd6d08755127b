/*
 * Function object that takes a string, opens CommonTermsActivity through its createIntent factory,
 * and waits for a result.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import com.milevo.payapp.menu.terms.CommonTermsActivity

/**
 * 전달받은 값으로 약관 화면을 띄운다
 */
class TermsLauncher(private val activity: VtsPaymentAuthActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        val intent = CommonTermsActivity.createIntent(activity, p1, true)
        // The result returns to the activity's onActivityResult under request code 200.
        activity.startActivityForResult(intent, 200)
    }
}
