/*
 * Handles clicks by calling the static setInputState on the held input view with false, whatever
 * view was actually clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.widget.SubOptionVehicleNumberInputView

class VehicleNumberClickListener(
        private val subOptionVehicleNumberInputView: SubOptionVehicleNumberInputView
    ) : View.OnClickListener {

    override fun onClick(view: View) {
        SubOptionVehicleNumberInputView.setInputState(this.subOptionVehicleNumberInputView, false)
    }
}
