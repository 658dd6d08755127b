/*
 * Loads the member profile with the certification scope, then opens the registration page. The
 * page gets the localized title and the item's target URL, or an empty URL when the item is null.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodItem
import com.ixdatro.payco.login.model.MemberProfileScope

suspend fun paymentMethodRegistrationCoroutine(
    activity: PaymentMethodSelectRegistrationMethodActivity,
    paymentMethodSelectMethodItem: PaymentMethodSelectMethodItem?
) {
    val profileResult = MemberProfileLoader.loadProfile(arrayOf(MemberProfileScope.CERTIFICATION))
    if (profileResult.isSuccess) {
        val profile = profileResult.getOrThrow()
        // On success, the last argument is true only when CertificationHelper2 finds a store for
        // the profile's certification key.
        PaymentMethodSelectRegistrationMethodActivity.openRegistrationPage(
            activity,
            activity.getString(R.string.send_main_regist_acc),
            paymentMethodSelectMethodItem?.targetUrl ?: "",
            CertificationHelper2.loadStore(activity, profile.certificationKey) != null
        )
    }
    // On failure the registration page still opens, but the certification flag is always false.
    if (profileResult.isFailure) {
        PaymentMethodSelectRegistrationMethodActivity.openRegistrationPage(
            activity,
            activity.getString(R.string.send_main_regist_acc),
            paymentMethodSelectMethodItem?.targetUrl ?: "",
            false
        )
    }
}
