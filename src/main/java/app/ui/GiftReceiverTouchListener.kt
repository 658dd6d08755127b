/*
 * Hides the soft keyboard for the activity's searchInput and then requests focus on the binding's
 * search input. Returning false leaves the touch unconsumed, so other handlers still receive it.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

class GiftReceiverTouchListener(val activity: SelectGiftReceiverActivity) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        SoftInputHelper.hideKeyboardForView(activity.searchInput)
        activity.binding!!.searchInput.requestFocus()
        return false
    }
}
