/*
 * Click handler that flips a row checkbox and sets the date picker's focus box visibility from the
 * new state.
 */
package app.ui

import android.view.View

class DatePickerToggleClickListener(
  val host: CouponUi
) : View.OnClickListener {

    private fun toggleFocusBox() {
        host.row.checkBox.isChecked = !host.row.checkBox.isChecked
        // The check reads the state after flipping, so checking the box hides the focus box.
        if (host.row.checkBox.isChecked) {
            host.datePicker.setVisibleFocusBox(View.GONE)
        } else {
            host.datePicker.setVisibleFocusBox(View.VISIBLE)
        }
    }

    override fun onClick(view: View) {
        toggleFocusBox()
    }
}
