/*
 * Handles the bank-selection dialog: the negative button does nothing, and the positive button
 * opens card registration through DirectDepositActivity with the activity's request model, payment
 * info, extra value and request code.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositActivity
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositSelectBankActivity

/**
 * 직접 입금 은행 선택 화면의 다이얼로그 버튼 리스너
 */
class DirectDepositBankSelectListener(
    private val activity: DirectDepositSelectBankActivity
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        // 아무 동작도 하지 않음
    }

    override fun onClickPositiveButton() {
        // These values are read when the button is clicked, not when the listener is built.
        val requestBuilder: PmRequestModel = this.activity.requestBuilder
        val paymentInfo: PmPaymentInfo = this.activity.appBar
        val extraValue = this.activity.extraValue

        DirectDepositActivity.Companion.navigateToCardRegistration(
            this.activity,
            requestBuilder,
            paymentInfo,
            extraValue,
            DirectDepositSelectBankActivity.Companion.getRequestCode()
        )
    }
}
