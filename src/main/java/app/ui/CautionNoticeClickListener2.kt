/*
 * Forwards every click to the notice view's populateAndHide, ignoring the clicked view, which may
 * be null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.customview.CautionNoticeView

class CautionNoticeClickListener2(private val noticeView: CautionNoticeView) : View.OnClickListener {
    override fun onClick(v: View?) {
        noticeView.populateAndHide()
    }
}
