/*
 * Forwards a click on any view to the calculator view's current event listener, and does nothing
 * while that listener is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.calculator.FinanceHomeLoanInterestCalculatorView

class LoanCalculatorClickListener(private val calculatorView: FinanceHomeLoanInterestCalculatorView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val eventListener = calculatorView.eventListener
        eventListener?.onCalculatorClick()
    }
}
