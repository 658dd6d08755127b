/*
 * Click listener for SendMoneyCompleteActivity that, through dispatch, starts
 * SendmoneyReserveListActivity from that activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyCompleteActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SendMoneyCompleteClickListener(
    @JvmField val activity: SendMoneyCompleteActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is passed along but never read; a non-matching remainder makes the
        // click do nothing.
        this.dispatch(1160222, view)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586C8949)) {
        7872 -> {
            SendmoneyReserveListActivity.start(this.activity, 0)
            null
        }
        else -> null
    }
}
