/*
 * Toggles the progress dialog on the inquiry home activity: true shows it and false dismisses it.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity

/**
 * 전달받은 상태에 따라 진행 다이얼로그를 표시하거나 닫는 핸들러
 */
class InquiryPermissionHandler(private val activity: InquiryHomeActivity) : (Boolean?) -> Unit {

    override fun invoke(isPermiedChecked: Boolean?) {
        if (isPermiedChecked!!) {
            ProgressDialogHelper2.showProgress(activity)
        } else {
            ProgressDialogHelper2.dismissProgress()
        }
    }
}
