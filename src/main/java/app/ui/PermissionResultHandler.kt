/*
 * Shows a loading indicator when given true and hides progress otherwise; a null argument throws
 * at the non-null assertion.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity

class PermissionResultHandler(
    private val activity: PaycoPointCardSignedUserSelectCardActivity
) : (Boolean?) -> Unit {
    override fun invoke(granted: Boolean?) {
        if (granted!!) {
            AnalyticsHelper.showLoading(activity, true)
        } else {
            AnalyticsHelper.hideProgress()
        }
    }
}
