/*
 * No-argument function that looks up the short_loan_container ConstraintLayout in a credit state
 * item view, through an integer-selected handler.
 */
package app.ui

import com.milevo.payapp.R
import androidx.constraintlayout.widget.ConstraintLayout

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

class ShortLoanContainerProvider(
    @JvmField val view: CreditStateItemView,
) : () -> Any? {

    private fun findShortLoanContainer(i: Int, vararg parts: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // findViewById gives null when no view has that id, and every other remainder also
            // returns null, so a caller cannot tell the two apart.
            6662 -> return view.findViewById<ConstraintLayout>(R.id.short_loan_container)
            else -> return null
        }
    }

    override fun invoke(): Any? = findShortLoanContainer(1207532)

    fun dispatch(i: Int, vararg parts: Any?): Any? {
        return findShortLoanContainer(i, *parts)
    }
}
