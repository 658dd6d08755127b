package app.ui

import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity

class ContactUsBottomSheetCallback(val activity: ContactUsWriteActivity) : BottomSheetDialogListener {
    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
        activity.bottomSheetDialog = null
        activity.categoryListView.scrollToTop()
        activity.categoryListViewAlt.scrollToTop()
    }
}
