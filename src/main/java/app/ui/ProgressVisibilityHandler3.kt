package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity

/**
 * 로딩 상태 Boolean을 받아 프로그레스 다이얼로그를 표시/숨김 처리하는 핸들러.
 *
 * <p>{@code true}이면 {@code showProgressDialog()}을 호출하고,
 * {@code false}이면 {@code dismissProgressDialog()}을 호출한다.
 *
 * @param activity 카드 비밀번호 설정 Activity 참조
 */
@Suppress("DEPRECATION")
class ProgressVisibilityHandler3(
    private val activity: PointCardConfigurationCardPasswordActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
