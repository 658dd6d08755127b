/*
 * Handles a click by calling finishActivity on the given issuance user-status activity, but only
 * when the selector reduces to branch 7872.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

class PaycoPointCardClickListener3(
    private val activity: PaycoPointCardIssuanceUserStatusActivity
) : View.OnClickListener {
    private fun handleClick(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // The argument is cast to View and then unused, so a non-View throws
                // ClassCastException before the activity is finished.
                args[0] as View
                PaycoPointCardIssuanceUserStatusActivity.finishActivity(activity)
            }
        }
        return null
    }

    override fun onClick(v: View) {
        handleClick(517332, v)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handleClick(selector, *args)
}
