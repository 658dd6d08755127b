/*
 * A FrameLayout that shows the send-money info message in messageText, rendered from HTML. The
 * info is stored by setSendMoneyInfo and applied right away, then applied again each time the view
 * is attached to a window. Clicks on clickArea go to an InfoClickListener built with this view.
 * The listener property can be read from anywhere but is set only inside the module, for example
 * through setPaycoMainFinanceListener.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets.sendmoney

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoneyInfo
import app.ui.InfoClickListener
import app.ui.PaycoMainFinanceListener
import app.ui.PaycoMainFinanceSendMoneyInfoBinding
import app.ui.SeedMixer
import app.ui.SeedProvider
import app.ui.StringDecoder
import app.ui.StringUtils2

class PaycoMainFinanceSendMoneyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var listener: PaycoMainFinanceListener? = null
        internal set

    /**
     * Inflating with attachToParent true adds the layout root as a child of this view when the
     * field is initialized, before the init block uses clickArea.
     */
    private val binding: PaycoMainFinanceSendMoneyInfoBinding = PaycoMainFinanceSendMoneyInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private var sendMoneyInfo: PaycoMainFinanceSendMoneyInfo? = null

    init {
        binding.clickArea.setOnClickListener(InfoClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    fun setPaycoMainFinanceListener(listener: PaycoMainFinanceListener?) {
        this.listener = listener
    }

    fun setSendMoneyInfo(sendMoneyInfo: PaycoMainFinanceSendMoneyInfo?) {
        this.sendMoneyInfo = sendMoneyInfo
        updateView()
    }

    private fun updateView() {
        // A null info changes nothing, so the previously shown message stays.
        sendMoneyInfo?.let {
            binding.messageText.text = StringUtils2.fromHtml(it.message)
        }
    }

    companion object {
        // Encoded constant, decoded when the class is initialized
        @JvmField
        val TAG: String = StringDecoder.decode(
            "",
            SeedMixer.mix(SeedProvider.get(), -3816).toShort(),
            SeedProvider.get().let { seed -> (((-18743).inv() and seed) or (seed.inv() and 0x4936.inv())).toShort() }
        )
    }
}
