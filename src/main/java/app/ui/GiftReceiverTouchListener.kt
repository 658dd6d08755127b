package app.ui

import android.view.MotionEvent
import android.view.View
import com.milevo.payapp.menu.giftshop.giftreciever.v2.SelectGiftReceiverActivity

class GiftReceiverTouchListener(val activity: SelectGiftReceiverActivity) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        KeyboardUtils.hideKeyboardForView(activity.searchInput)
        activity.binding!!.searchInput.requestFocus()
        return false
    }
}
