/*
 * Requests the member profile for a single scope and passes the view model's error-log presenter
 * as the callback.
 */
package app.ui

import com.ixdatro.payco.login.model.MemberProfileScope

suspend fun CouponHomeViewModel.profileScopeCoroutine() {
    MemberProfileRequester.requestProfile(
        scopes = arrayOf(
            MemberProfileScope.Jl
        ), callback = this.errorLogPresenter()
    )
}
