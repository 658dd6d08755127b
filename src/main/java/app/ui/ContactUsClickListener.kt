/*
 * On click, opens an action sheet that shows the activity's category list view, with a category
 * callback bound to the same activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

/**
 * Shows the inquiry category list in an action sheet dialog.
 */
internal class ContactUsClickListener(
    private val activity: InquiryWriteActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = ActionSheetDialog(
            context = activity,
            contentView = activity.categoryListView,
            contentType = ActionSheetDialog.ContentType.CUSTOM_VIEW,
            listener = CategorySheetCallback(activity)
        )
        // Assigned before show(), so the activity's field already holds this dialog while it is
        // displayed.
        activity.categoryDialog = dialog
        dialog.show()
    }

}
