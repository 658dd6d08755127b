/*
 * When invoked, logs an analytics event and then sets the given activity's view-model progress
 * value to false, all as a no-argument callback.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class ResetProgressAction(val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("", null)
        val mProgress = PaycoPointCardAnonymousUserSelectCardColorActivity.getViewModel(activity).progress
        val bool = false
        mProgress.setValue(bool)
    }
}
