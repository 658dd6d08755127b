/*
 * Given a TermsState, hands its terms to the activity's bound view. It then wires the view's
 * detail-link callback and required-terms all-agree callback.
 */
package app.ui

import com.milevo.payapp.menu.test.terms.TermsTest2Activity

class TermsScreenLambda(private val activity: TermsTest2Activity) : (TermsState) -> Unit {

    override fun invoke(state: TermsState) {
        bindTerms(state)
    }

    private fun bindTerms(state: TermsState) {
        activity.binding.view.setTerms(state.detail.terms)
        activity.binding.view.onShowDetailLinkCallback = WebViewOpenLambda2(activity)
        activity.binding.view.onRequiredTermsAllAgreeCallback = TextCheckLambda
    }

}
