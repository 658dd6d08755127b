/*
 * Click handler that sends a stored ErrorInfo to the password screen's view model, which it
 * reaches through the activity's static getViewModel accessor.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PointCardPasswordClickListener : View.OnClickListener {
    val activity: PaycoPointCardCommonV2PasswordActivity
    val errorInfo: ErrorInfo

    constructor(activity: PaycoPointCardCommonV2PasswordActivity, errorInfo: ErrorInfo) {
        this.activity = activity
        this.errorInfo = errorInfo
    }

    override fun onClick(v: View?) {
        val viewModel = PaycoPointCardCommonV2PasswordActivity.getViewModel(activity)
        val errorInfo = this.errorInfo
        // Two empty strings fill the first arguments, then the error's message and code.
        viewModel.submitTransaction(
            "", "",
            errorInfo.message,
            errorInfo.code
        )
    }
}
