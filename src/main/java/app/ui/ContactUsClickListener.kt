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
            type = ActionSheetDialog.ContentType.VIEW,
            bottomSheetListener = CategorySheetCallback(activity)
        )
        activity.categoryDialog = dialog
        dialog.show()
    }

}
