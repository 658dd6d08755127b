/*
 * Maps timing callbacks onto the charge-account screen's bindings: a positive timeout enables the
 * positive button, a positive interval moves focus out of the input, and setEnabledAfter does
 * nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity

class PointChargeAccountCallback(
    private val pointChargeAccountActivity: PointChargeAccountActivity
) : ValueCallback2 {

    override fun setTimeout(timeoutMillis: Long) {

        // Zero or negative values leave the button disabled; for example, 0 disables it and 1500
        // enables it.
        var enableButton = false
        if (timeoutMillis > ZERO) {
            enableButton = true
        }
        pointChargeAccountActivity.dataBinding.buttonView.setPositiveButtonEnable(enableButton)
    }

    override fun setInterval(intervalMillis: Long) {

        val focusOut = intervalMillis > ZERO
        if (focusOut) {
            pointChargeAccountActivity.dataBinding.inputView.setEditFocusOut()
        }
    }

    override fun setEnabledAfter(enabled: Boolean, durationMillis: Long) {
    }

    companion object {
        private const val ZERO = 0L.toLong()
    }
}
