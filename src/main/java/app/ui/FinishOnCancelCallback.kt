/*
 * Cancel listener that finishes the hosting terms activity when the popup is cancelled.
 */
package app.ui

import com.milevo.payapp.base.mvvm.terms.FinHubBottomSheetTermsBaseActivity

class FinishOnCancelCallback(val activity: FinHubBottomSheetTermsBaseActivity) : FinPayBasePopupClickListener.OnCancelListener {
    override fun onCanceled() {
        activity.finish()
    }
}
