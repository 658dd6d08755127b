/*
 * Listens to a bottom sheet's lifecycle on the inquiry-write screen, but only dismissal does
 * anything: it clears the activity's dialog reference and scrolls both the question and service
 * category lists back to the top.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class InquiryWriteBottomSheetListener(

        private val activity: InquiryWriteActivity

) : ResizedBottomSheetDialogFragment.BottomSheetListener {

    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
        resetCategoryViews()
    }

    override fun onClickPositiveButton() {
    }

    override fun onClickNegativeButton() {
    }

    private fun resetCategoryViews() {
        activity.dialog = null
        activity.questionCategoryListView.scrollToTop()
        activity.serviceCategoryListView.scrollToTop()
    }

}
