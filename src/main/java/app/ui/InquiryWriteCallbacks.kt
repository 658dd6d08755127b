package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

/**
 * Bottom sheet listener for [InquiryWriteActivity].
 *
 * On dismiss it clears the activity's dialog reference and scrolls both
 * category lists back to the top. The other callbacks do nothing.
 */
class InquiryWriteCallbacks(val activity: InquiryWriteActivity) : BottomSheetListener {

    override fun onBottomSheetDialogDismiss() {
        // Clean up dialog reference
        activity.dialog = null

        // Scroll to top of list views
        activity.questionCategoryListView.scrollToTop()
        activity.serviceCategoryListView.scrollToTop()
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
    }

    /**
     * Routes an encoded member index to the matching callback.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            7815 -> onBottomSheetDialogDismiss()
            7816, 7877, 7879 -> {}
            else -> return null
        }
        return null
    }
}
