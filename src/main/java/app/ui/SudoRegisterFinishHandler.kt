/*
 * Handles a finished sudo registration by opening the completion screen with the registration
 * info, then handing result code 329 back to the caller and closing the register activity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.finished.InvoiceSeoulSudoActionFinishedActivity

// 수도 등록 완료 - 완료 화면 띄우고 결과 전달
class SudoRegisterFinishHandler(
    private val activity: InvoiceSeoulSudoRegisterActivity
) : (InvoiceSeoulSudoRegisterInfo) -> Unit {
    override fun invoke(info: InvoiceSeoulSudoRegisterInfo) {
        val completionActivity = InvoiceSeoulSudoActionFinishedActivity
        // The app bar title takes the activity's sudoName as its format argument.
        val appBarTitle = activity.getString(R.string.invoice_seoul_sudo_app_bar_title, activity.sudoName)
        val message = activity.getString(R.string.invoice_person_info_submit_complete)

        activity.startActivity(
            completionActivity.createIntent(
                activity,
                appBarTitle,
                message,
                info
            )
        )
        // setResult must come before finish, or the caller would not receive 329.
        activity.setResult(329)
        activity.finish()
    }
}
