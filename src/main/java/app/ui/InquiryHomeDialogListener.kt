/*
 * Handles dialog buttons on the inquiry home screen: positive goes back a page, negative does
 * nothing.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity

internal class InquiryHomeDialogListener(private val activity: InquiryHomeActivity) :
    DialogButtonListener2 {
    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() {
        ActivityLauncher7.openBackPage(activity)
    }
}
