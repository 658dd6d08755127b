/*
 * Supplies, as a no-argument function, the count-change TextView inside the given
 * CreditStateItemView.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

internal class StateCountChangeLookup(private val view: CreditStateItemView) : () -> TextView {

    override fun invoke(): TextView {
        return findCountChangeView()
    }

    fun findCountChangeView(): TextView {
        // The !! throws NullPointerException when the view has no child with this id, rather than
        // returning null.
        return view.findViewById<TextView>(R.id.state_count_change_textview)!!
    }
}
