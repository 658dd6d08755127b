/*
 * On click, shows the inquiry category list in a bottom sheet and stores the dialog in the
 * activity's dialog field.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class InquiryCategoryClickListener(
    private val activity: InquiryWriteActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 문의하기 카테고리 탭 처리
        val categoryCount = activity.questionCategoryListView.inquiryCategories.size
        // 56 per category, capped at 308: 3 categories give 168; 6 give 336, cut to 308.
        val listHeight = minOf(categoryCount * 56, 308)

        activity.dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(
            activity,
            DialogContentConfig(DialogContent.DIALOG_TYPE.NONE),
            InquiryWriteCallbacks(activity),
            activity.questionCategoryListView, listHeight
        )
    }
}
