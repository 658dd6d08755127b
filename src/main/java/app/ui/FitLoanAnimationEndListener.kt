/*
 * Chains animations: when an animator ends, the listener runs the base end handling and then asks
 * FitLoanAnimatedExampleProductsView to show the next product on the held view. The call goes
 * through dispatchSwitch, and the work only happens for the matching remainder.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.milevo.payapp.menu.fitloan.widget.FitLoanAnimatedExampleProductsView

/**
 * 애니메이션 종료 리스너
 */
class FitLoanAnimationEndListener(
    val view: FitLoanAnimatedExampleProductsView
) : AnimatorListenerAdapter() {

    private fun dispatchSwitch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // The base handler runs first, then the view moves on to its next product.
            7767 -> { val animation = os[0] as Animator; super.onAnimationEnd(animation); FitLoanAnimatedExampleProductsView.showNextProduct(view) }
            else -> return null
        }
        // Every path, including the matching case, returns null.
        return null
    }

    override fun onAnimationEnd(animation: Animator): Unit { dispatchSwitch(129067, animation) }
    fun dispatchEntry(i: Int, vararg os: Any?) = dispatchSwitch(i, *os)
}
