/*
 * Enables and restyles the registration action button and input frame according to whether the
 * input field has any text.
 */
package app.ui

import com.milevo.payapp.R
import android.text.Editable
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

class RegistrationMethodTextWatcher(private val activity: PaymentMethodSelectRegistrationMethodActivity) : TextWatcher {

    /**
     * Only afterTextChanged reacts; the other two callbacks are intentionally left empty.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        handleTextChanged(s)
    }

    private fun handleTextChanged(editable: Editable?) {
        // A null Editable counts as length 0, so it is treated like empty input.
        val validAccount = (editable?.length ?: 0) > 0

        activity.binding.actionButton.apply {
            // For example, typing "a" gives length 1, making the button red; clearing the field
            // returns it to light black.
            setTextColor(ActivityCompat.getColor(activity, if (validAccount) PdsResources.color.pds_payco_red else PdsResources.color.pds_payco_black_light))
        }

        activity.binding.inputLayout.apply {
            setBackgroundResource(if (validAccount) R.drawable.bg_stroke_red_1_corners_8 else R.drawable.shape_rectangle_corners_8_solid_ffffff_stroke_1_1e111111)
        }

        // The button is enabled only when at least one character is present, matching the red
        // styling above.
        activity.binding.actionButton.isEnabled = validAccount
    }

}
