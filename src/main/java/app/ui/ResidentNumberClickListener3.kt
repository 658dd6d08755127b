/*
 * Handles a click on the resident number input screen: a hidden keypad means birthday focus is
 * cleared, while a visible keypad is hidden for the number field.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberClickListener3(val activity: ResidentNumberInputActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The binding must be set before any click; each !! throws otherwise.
        if (!activity.binding!!.keypad.isKeypadVisible()) {
            activity.binding!!.fields.setBirthdayFocused(false)
        } else {
            activity.binding!!.keypad.hideKeypad(activity.binding!!.number)
            activity.binding!!.fields.setResidentNumberFocused(false)
        }
    }
}
