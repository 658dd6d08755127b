/*
 * Click listener that starts BottomSheetTestActivity from the PdsTestMainActivity it holds. Both
 * onClick and dispatch route through openBottomSheet, which acts only when the selector passes its
 * remainder check.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.BottomSheetTestActivity
import com.milevo.payapp.menu.test.pds.PdsTestMainActivity

class BottomSheetOpener(val activity: PdsTestMainActivity) : View.OnClickListener {

    private fun openBottomSheet(
        selector: Int,
        vararg args: Any?,
    ): Any? {
        // The selector is reduced modulo a constant xored with the next MersenneRandom value. Only
        // a remainder of 7872 launches the activity, and the clicked view is never read. Any other
        // remainder does nothing and returns null.
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                activity.startActivity(BottomSheetTestActivity.createIntent(activity))
                return null
            }
            else -> return null
        }
    }

    override fun onClick(v: View?) {
        openBottomSheet(565852, v)
    }

    fun dispatch(value: Int, vararg args: Any?): Any? {
        return openBottomSheet(value, *args)
    }
}
