/*
 * Handles the charge confirmation dialog's buttons: only the positive one acts, observing
 * fingerprint enrollment for the presenter's charge amount.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountConfirmActivity

// 충전 확인 다이얼로그 버튼 리스너
class ChargeConfirmListener2(
    val activity: PointChargeAccountConfirmActivity,
    val presenter: ChargeAmounts
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        // 아무 동작 없음
    }

    override fun onClickPositiveButton() {
        // 충전 금액 획득
        val chargeAmount = presenter.chargeAmount
        val fingerprintAuth = FingerprintAuth()
        fingerprintAuth.observeFingerprintEnrollment(activity, ChargeAccountConfirmHandler(chargeAmount, activity))
    }
}
