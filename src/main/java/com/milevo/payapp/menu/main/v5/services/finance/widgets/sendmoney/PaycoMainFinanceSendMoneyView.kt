/*
 * A LinearLayout for the send-money card that stores a PaycoMainFinanceSendMoney and sends its
 * sendMoneyInfo to the nested infoView. When that info is present, it also animates clickArea
 * according to info.existHistory. Updates run on setPaycoMainFinanceSendMoney and again each time
 * the view is attached to a window. The listener given here is also passed to infoView, so both
 * views hold the same listener. Clicks on clickArea go to a SendMoneyClickListener built with this
 * view, which can read getSendMoney and listener.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets.sendmoney

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoney
import app.ui.AnimationUtil
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.IntMath
import app.ui.PaycoMainFinanceListener
import app.ui.PaycoMainFinanceSendMoneyBinding
import app.ui.SaltMixer
import app.ui.SaltProvider
import app.ui.SendMoneyClickListener

class PaycoMainFinanceSendMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: PaycoMainFinanceListener? = null
        internal set

    private val binding: PaycoMainFinanceSendMoneyBinding = PaycoMainFinanceSendMoneyBinding.inflate(LayoutInflater.from(context), this, true)
    private var sendMoney: PaycoMainFinanceSendMoney? = null

    init {
        binding.clickArea.setOnClickListener(SendMoneyClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    fun setPaycoMainFinanceListener(listener: PaycoMainFinanceListener?) {
        this.listener = listener
        // Setting the listener property directly within the module skips this step and leaves
        // infoView with its old listener.
        binding.infoView.setPaycoMainFinanceListener(listener)
    }

    fun setPaycoMainFinanceSendMoney(sendMoney: PaycoMainFinanceSendMoney?) {
        this.sendMoney = sendMoney
        updateView()
    }

    fun getSendMoney(): PaycoMainFinanceSendMoney? = this.sendMoney

    private fun updateView() {
        sendMoney?.let {
            // The info is passed even when it is null, and in that case infoView keeps its old
            // message.
            binding.infoView.setSendMoneyInfo(it.sendMoneyInfo)
            it.sendMoneyInfo?.let { info ->
                AnimationUtil.animateStateChange(binding.clickArea, info.existHistory)
            }
        }
    }

    companion object {
        // Encoded constant, decoded code point by code point when the class is initialized
        @JvmField
        val TAG: String = run {
            val shift = SaltMixer.mix(SaltProvider.get(), 10398).toShort()
            val salt = SaltProvider.get()
            val offset = ((salt or 0x48ce) and (salt.inv() or 18638.inv())).toShort()
            // The array is sized to the string's length in UTF-16 units, which is at least its
            // code point count, so it is never too small.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var i = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is mapped to a code by its codec, lowered by shift plus its
                // index and by offset, then mapped back.
                codePoints[i] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(shift.toInt(), i) - offset)
                i = IntMath.add(i, 1)
            }
            // Only the first i entries are used, so unused trailing slots are dropped.
            String(codePoints, 0, i)
        }
    }
}
