/*
 * A click listener that sends the URL of the notice a finance notice view is showing to that
 * view's event listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.notice.FinanceNoticeView

internal class FinanceNoticeClickListener(private val noticeView: FinanceNoticeView) : View.OnClickListener {
    override fun onClick(view: View) {
        handleClick(493072, view)
    }

    // Passes the currently shown notice, or null when there are none, to the view's listener.
    private fun handleClick(i: Int, vararg o: Any?): Any? {
        // Nothing happens unless the call code, reduced by the key-derived divisor, equals 7872.
        if (i % (0x586c8949 xor DispatchKey.value()) == 7872) {
            // If the list is empty, the notice has no URL or the view has no listener, the safe
            // calls stop and nothing opens. currentIndex must be a valid index into notices.
            val view = o[0] as View
            (if (this.noticeView.notices.isEmpty()) null else this.noticeView.notices[this.noticeView.currentIndex])
                ?.url?.let { this.noticeView.eventListener?.openUrl(it) }
        }
        return null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = handleClick(i, *o)
}
