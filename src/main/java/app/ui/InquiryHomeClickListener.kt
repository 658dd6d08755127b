/*
 * Handles clicks by sending the wrapped inquiry activity back with ActivityLauncher.openBackPage,
 * whichever view was clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity

class InquiryHomeClickListener(private val activity: InquiryHomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        goBack()

    }

    private fun goBack() {
        ActivityLauncher.openBackPage(activity)
    }
}
