/*
 * Inflates a balloon layout into a vertical or horizontal linear layout and wires two click
 * targets. Taps on the balloon body go to a BalloonHider built around this view. Taps on the close
 * button go to a PopularBalloonClickListener that is given no reference to the view.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.popular

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.BalloonHider
import app.ui.FinanceHomePopularTopThreeBalloonViewBinding
import app.ui.PopularBalloonClickListener

class FinanceHomePopularTopThreeBalloonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        FinanceHomePopularTopThreeBalloonViewBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_TEXT = ""

        // Intentionally does nothing.
        @JvmStatic
        fun clearView(view: View) {
        }
    }

    init {
        binding.balloonView.setOnClickListener(BalloonHider(this))
        binding.closeButton.setOnClickListener(PopularBalloonClickListener())
    }

}
