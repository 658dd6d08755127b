/*
 * Registers a back callback that is enabled from the start and sends each back press to the result
 * activity's static onRegisterButtonClick handler.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.point.card.issuance.nameduser.result.PaycoPointCardIssuanceNamedUserIssueResultActivity

/**
 * 뒤로가기 동작을 처리합니다.
 */
class BackPressHandler internal constructor(private val activity: PaycoPointCardIssuanceNamedUserIssueResultActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        PaycoPointCardIssuanceNamedUserIssueResultActivity.onRegisterButtonClick(
            activity
        )
    }
}
