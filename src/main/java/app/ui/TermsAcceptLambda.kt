/*
 * Callback run with partner terms that ignores the terms passed in and only refreshes the
 * activity's submit state.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllSelectActivity
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms

class TermsAcceptLambda(private val activity: PointSwapLinkAllSelectActivity) :
    (PointPartnerTerms) -> Unit {
    override fun invoke(p1: PointPartnerTerms) {
        PointSwapLinkAllSelectActivity.refreshSubmitState(activity)
    }
}
