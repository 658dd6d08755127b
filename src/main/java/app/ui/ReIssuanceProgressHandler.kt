/*
 * Maps a loading flag to the activity's progress dialog: true shows the dialog and false dismisses
 * it.
 */
package app.ui

import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

/**
 * 진행 다이얼로그의 표시 여부를 반영합니다.
 */
class ReIssuanceProgressHandler(
    private val activity: PaycoPointCardReIssuancePopupActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        when (isLoading) {
            true -> activity.showProgressDialog()
            else -> activity.dismissProgressDialog()
        }
    }
}
