/*
 * Looks up the state-detail button inside a credit state item view each time it is invoked,
 * returning null if no child has that id.
 */
package app.ui

import com.milevo.payapp.R
import androidx.constraintlayout.widget.ConstraintLayout

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

class StateDetailButtonProvider(private val view: CreditStateItemView) : () -> ConstraintLayout? {
    override fun invoke(): ConstraintLayout? {
        return view.findViewById(R.id.go_state_detail_button)
    }
}
