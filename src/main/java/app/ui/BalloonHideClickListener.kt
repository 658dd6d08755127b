/*
 * Hides the held balloon view whenever any view is clicked.
 */
package app.ui

import android.view.View
import app.ui2.BalanceCheckBalloonView

class BalloonHideClickListener(
    private val balloonView: BalanceCheckBalloonView,
) : View.OnClickListener {

    override fun onClick(view: View) {
        hideBalloon(view)
    }

    private fun hideBalloon(view: View) {
        // GONE also removes the balloon from layout, not just from drawing.
        balloonView.visibility = View.GONE
    }
}
