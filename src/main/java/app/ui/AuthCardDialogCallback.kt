package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * [PaycoPointCardChangeAuthCardActivity] 바텀시트 다이얼로그의 콜백 구현 객체입니다.
 *
 * @param confirmed  긍정 버튼 클릭 시 요청을 실행할지 여부
 * @param activity   [PaycoPointCardChangeAuthCardActivity] 인스턴스
 * @param termsView  카드 약관 동의 컴포넌트
 */
class AuthCardDialogCallback(
    val confirmed: Ref.BooleanRef,
    val activity: PaycoPointCardChangeAuthCardActivity,
    val termsView: TermsAgreementView,
) : BottomSheetListener {

    override fun onClickPositiveButton() {
        if (confirmed.element) {
            // 입력값과 약관 목록으로 ViewModel 요청 실행
            val viewModel = activity.getViewModel()
            val input = activity.pendingInput
            val terms = termsView.getTermTexts()
            viewModel.viewModelScope.launch {
                viewModel.terms(input, terms)
            }
        } else {
            activity.cardStyleInput()
        }
    }

    override fun onClickNegativeButton() {
        // no-op
    }

    override fun onBottomSheetDialogShow() {
        // no-op
    }

    override fun onBottomSheetDialogDismiss() {
        // no-op
    }
}
