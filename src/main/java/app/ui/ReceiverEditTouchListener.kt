/*
 * A touch listener that hides the soft keyboard for the activity's input field and moves focus to
 * its focus view.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

class ReceiverEditTouchListener(
    val activity: BrandHomeSelectReceiverActivity
): View.OnTouchListener  {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        SoftInputHelper.hideKeyboardForView(activity.inputField)
        activity.binding!!.focusView.requestFocus()
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false
    }
}
