/*
 * Handles the buttons of the partner terms dialog on the link-all select screen. The negative
 * button does nothing. The positive button opens the agree-terms screen for a result, passing the
 * checked terms.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllAgreeTermsActivity
import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllSelectActivity

class PartnerTermsDialogListener internal constructor(activity: PointSwapLinkAllSelectActivity) :
    DialogButtonListener {
    private val activity: PointSwapLinkAllSelectActivity

    init {
        this.activity = activity
    }

    override fun onClickNegativeButton() {
    }

    /**
     * The activity's view model must be a PartnerTermsViewModel or the cast throws, and
     * LinkAllResultHandler receives the launched screen's result.
     */
    override fun onClickPositiveButton() {
        (activity.getViewModel() as PartnerTermsViewModel).let {
            IntentResultLauncher.launchForResult(
                /* activity= */activity,
                /* intent= */
                PointSwapLinkAllAgreeTermsActivity.Companion.getStartIntentForResult(
                    /* context= */
                    activity,
                    /* checkedPartnerTermsList= */it.getCheckedTerms()
                ), LinkAllResultHandler(activity)
            )
        }
    }
}
