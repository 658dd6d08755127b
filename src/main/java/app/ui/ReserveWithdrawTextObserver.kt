/*
 * Pushes each observed string into the withdraw view's text on the registration activity.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

/**
 * 출금 텍스트 관찰자
 * 변경된 값을 출금 뷰의 텍스트로 반영
 */
class ReserveWithdrawTextObserver(
    private val activity: SendmoneyReserveRegistActivity
) : Observer<String?> {
    override fun onChanged(value: String?) {
        // A null value throws NullPointerException before reaching the view.
        updateWithdrawText(value!!)
    }

    private fun updateWithdrawText(value: String) {
        activity.binding.withdrawView.setWithdrawText(value)
    }
}
