/*
 * Bottom sheet callback for the inquiry screen. Showing the sheet does nothing. Dismissing it
 * clears the activity's dialog field and scrolls both category lists back to the top.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class ContactUsBottomSheetCallback(val activity: InquiryWriteActivity) : BottomSheetListener {
    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
        activity.bottomSheetDialog = null
        activity.categoryListView.scrollToTop()
        activity.categoryListViewAlt.scrollToTop()
    }
}
