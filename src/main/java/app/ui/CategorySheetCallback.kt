/*
 * Resets the inquiry screen's category list when its bottom sheet closes: the holder is cleared
 * and both list views scroll back to the top.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class CategorySheetCallback(val activity: InquiryWriteActivity) : BottomSheetListener {

    override fun onBottomSheetDialogShow() {}

    override fun onBottomSheetDialogDismiss() {
        activity.categoryListHolder = null
        activity.categoryListView.scrollToTop()
        activity.categoryListViewFallback.scrollToTop()
    }

    // Routes a numeric command id to the matching callback; every command yields null
    override fun dispatch(command: Int, vararg args: Any?): Any? {
        // Only a remainder of 7815 runs the dismiss reset; any other command does nothing.
        when (command % (0x586c8949 xor DispatchKey.value())) {
            7815 -> onBottomSheetDialogDismiss()
        }
        return null
    }
}
