/*
 * Click listener for RefundCancelableListActivity that opens RefundCancelConfirmActivity for the
 * activity's trade, passing 2000 as the third argument. onClick passes a fixed key to handle, and
 * any remainder other than 7872 does nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelConfirmActivity
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelableListActivity

class RefundConfirmClickListener2(val activity: RefundCancelableListActivity) : View.OnClickListener {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = os[0] as View
                // activity.trade is read at click time, not when the listener is created.
                RefundCancelConfirmActivity.launch(activity, activity.trade, 2000)
            }
            else -> Unit
        }
        return null
    }

    override fun onClick(view: View) {
        handle(638632, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
