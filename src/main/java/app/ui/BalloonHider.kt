/*
 * Click listener that forwards every click to route, which hides the stored balloon view when the
 * call code selects that branch.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.popular.FinanceHomePopularTopThreeBalloonView

internal class BalloonHider(private val balloonView: FinanceHomePopularTopThreeBalloonView): View.OnClickListener {
    override fun onClick(v: View?) {
        route(808452, v)
    }

    /**
     * The branch comes from methodCode modulo (0x586c8949 xor DispatchSeed.value()). A remainder
     * of 7872 hides the balloon, and any other remainder returns null. A zero divisor throws
     * ArithmeticException.
     */
    private fun route(methodCode: Int, vararg args: Any?): Any? = when (methodCode % (0x586c8949 xor DispatchSeed.value())) {
        7872 -> {
            balloonView.setVisible(false)
            null
        }
        else -> null
    }

    fun dispatch(methodCode: Int, vararg args: Any?): Any? = route(methodCode, *args)

}
