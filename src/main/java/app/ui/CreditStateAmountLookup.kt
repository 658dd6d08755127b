/*
 * Wraps a CreditStateItemView as a zero-argument function; invoke and callMember both send a
 * member index through dispatch, which can return the view's amount TextView.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView
import kotlin.jvm.internal.Lambda

class CreditStateAmountLookup(@JvmField val view: CreditStateItemView) : Lambda<Any?>(0), () -> Any? {
    // The member index is reduced against a runtime key to pick the branch.
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            // Only a remainder of 6662 looks up the state-change amount TextView; every other
            // remainder falls through to null.
            6662 -> return view.findViewById<TextView>(R.id.state_change_amount_textview)
        }
        return null
    }

    override fun invoke(): Any? = dispatch(552512)

    fun callMember(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
