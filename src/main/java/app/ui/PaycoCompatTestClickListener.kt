/*
 * Button listener for a test dialog: both buttons write a debug log entry, and only the positive
 * button then opens the activity's message dialog.
 */
package app.ui

import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity
import com.milevo.payapp.toast.logger.Log2

class PaycoCompatTestClickListener(
    private val activity: PaycoCompatTestKotlinActivity
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        val tag = ""
        val message = ""
        Log2.d.print(tag, message)

        PaycoCompatTestKotlinActivity.showMessageDialog(activity)
    }

    override fun onClickNegativeButton() {
        val tag = ""
        val message = ""

        Log2.d.print(tag, message)
    }
}
