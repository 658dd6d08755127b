/*
 * Click listener that flips a circle check box: it sets the icon for the new state, inverts
 * checked, then reports the new value to the optional callback.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCircleCheckBox

class CircleCheckBoxClickListener(
    val checkBox: ReserveRegistCircleCheckBox
) : View.OnClickListener {
    override fun onClick(view: View) {
        toggle(view)
    }

    private fun toggle(view: View) {
        // The icon is picked from the old state, so a checked box gets the unselected icon before
        // checked turns false.
        if (checkBox.checked) {
            checkBox.binding.icon.setImageResource(R.drawable.btn_checkbox_circle_enabled_unselected_24_dp)
        } else {
            checkBox.binding.icon.setImageResource(R.drawable.btn_checkbox_circle_enabled_selected_24_dp)
        }

        checkBox.checked = !checkBox.checked
        // Runs after the flip, so the callback gets the new state; a null callback is skipped.
        checkBox.onCheckedChange?.invoke(checkBox.checked)
    }
}
