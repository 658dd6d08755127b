/*
 * Hosts a banner inside a RelativeLayout: every constructor chains to the three-argument one,
 * which inflates the binding into this view, then builds a BenefitSimpleView, adds it to the
 * binding's container and puts it in moneybox mode.
 */
package com.ixdatro.sdk.pridabex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.PridabexBannerListener
import app.ui.BannerViewListener
import app.ui.PridabexViewBinding
import com.pridabex.banner.view.BenefitSimpleView

class PridabexView : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Must run before createBannerView, which reads binding.container; passing true attaches
        // the inflated layout to this view.
        binding = PridabexViewBinding.inflate(LayoutInflater.from(context), this, true)
        createBannerView()
    }

    private fun createBannerView() {
        // Assigned during construction, so setMoneyBox called afterwards finds the lateinit field
        // initialized.
        benefitView = BenefitSimpleView(context, BannerViewListener(this)).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        binding.container.addView(benefitView)
        benefitView.setMoneybox()

    }

    private val binding: PridabexViewBinding
    lateinit var benefitView: BenefitSimpleView
    @JvmField
    var pridabexBannerListener: PridabexBannerListener? = null

    fun setPridabexBannerListener(pridabexBannerListener: PridabexBannerListener?) {
        this.pridabexBannerListener = pridabexBannerListener

    }

    fun setMoneyBox() {
        benefitView.setMoneybox()
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
