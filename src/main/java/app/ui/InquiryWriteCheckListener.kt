/*
 * Enables the positive button of the inquiry write screen only while a checkbox is checked.
 */
package app.ui

import android.widget.CompoundButton
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

class InquiryWriteCheckListener(private val activity: InquiryWriteActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Throws NullPointerException if the activity's viewModel is still null.
        activity.viewModel!!.buttonBar.setPositiveButtonEnable(isChecked)
    }
}
