/*
 * Closes the inquiry home activity through its static closeActivity helper whenever the attached
 * view is clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity

internal class WriteButtonClickListener(
    private val activity: InquiryHomeActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        InquiryHomeActivity.closeActivity(activity)
    }
}
