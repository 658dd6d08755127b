/*
 * Supplier that looks up the state count TextView inside the CreditStateItemView, returning null
 * when none is found.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.R

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

internal class StateCountViewProvider(private val view: CreditStateItemView) : () -> TextView? {
    override fun invoke(): TextView? = view.findViewById(R.id.state_count_textview)
}
