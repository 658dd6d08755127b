/*
 * Inflates a tooltip layout into itself and fills its title and description from a CreditInfoMean.
 * The caller passes in the close-button behaviour, because the view never hides itself.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CreditInfoHomeTooltipBinding
import com.milevo.payapp.model.creditinfo.CreditInfoMean

class CreditInfoHomeTooltipView @JvmOverloads constructor(
  context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var binding: CreditInfoHomeTooltipBinding? = null

    init {
        // Passing attachToParent true makes the inflated views children of this layout, and it
        // sets binding before setViewWithData's non-null assertions can run.
        binding = CreditInfoHomeTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewWithData(info: CreditInfoMean, closeListener: View.OnClickListener) {
        binding!!.titleView.text = info.title
        binding!!.descriptionView.text = info.mContent
        binding!!.closeButton.setOnClickListener(closeListener)
    }
}
