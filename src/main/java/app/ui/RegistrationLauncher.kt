/*
 * When invoked, starts a PointCardRegistrationCoroutine for the view model and activity inside the
 * activity's lifecycleScope, so the work is cancelled once that lifecycle is destroyed.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
import kotlinx.coroutines.launch

/** 비회원 카드 등록 화면의 수명 주기 범위에서 등록 코루틴 실행 */
class RegistrationLauncher(
    val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity,
    val viewModel: AuthResultInfo
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch { PointCardRegistrationCoroutine(viewModel, activity).resume() }
    }
}
