/*
 * Groups a finance market banner grid and a text alarm banner into one vertical section. The
 * listener, the banner list and the alarm banner each call refreshView when set, and attaching to
 * a window calls it again. Because of this, the two children reflect the latest values whatever
 * order they are assigned in. refreshView only forwards state to the two bound children, whose own
 * setters then redraw.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.milevo.payapp.R
import com.milevo.payapp.model.common.banner.Banner
import com.milevo.payapp.model.common.banner.TextBanner

import app.ui.AnimationUtil
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.PaycoMainFinanceListener
import app.ui.ProductMallBinding
import app.ui.ProductMallClickListener
import app.ui.SeedProvider2
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.TextDecoder

class PaycoMainFinanceProductMallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ProductMallBinding.inflate(LayoutInflater.from(context), this, true)
    /***
     * Callback listener for Finance.
     */
    var paycoMainFinanceListener: PaycoMainFinanceListener? = null
        set(value) {
            field = value
            refreshView()
        }

    var financeMarketList: List<Banner> = emptyList()
        set(value) {
            field = value
            refreshView()
        }

    var financeMarketAlarm: TextBanner? = null
        set(value) {
            field = value
            refreshView()
        }

    init {
        // The title is set once here, and refreshView never changes it.
        binding.text.setTitle(context.getString(R.string.paycomainfinanceservicemarket))
        // The click listener receives this whole view rather than the current alarm banner.
        binding.alarm.setOnClickListener(ProductMallClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshView()
    }

    private fun refreshView() {
        // A null listener is not forwarded, so a listener already set on the child stays in place.
        if(paycoMainFinanceListener != null) {
            binding.text.paycoMainFinanceListener = paycoMainFinanceListener
        }
        // The grid is hidden for an empty list, but the empty list is still passed on so its
        // adapter is cleared as well.
        AnimationUtil.setVisible(binding.text, financeMarketList.isNotEmpty())
        binding.text.financeMarketList = financeMarketList
        // A null alarm is not forwarded either, so the alarm child keeps showing its last banner
        // instead of hiding.
        financeMarketAlarm?.let {
            binding.alarm.textBanner = it
        }
    }

    companion object {
        @JvmField
        val emptyText: String = run {
            val key = (SeedProvider2.seed() xor 0x420d).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            // Each code point is shifted by a value derived from the key and its index before it
            // is collected.
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(
                    codec.toValue(codePoint) - TextDecoder.add(StringDecoder.add(key.toInt(), key.toInt()), index)
                )
                index = StringDecoder2.add(index, 1)
            }
            String(codePoints, 0, index)
        }
    }
}
