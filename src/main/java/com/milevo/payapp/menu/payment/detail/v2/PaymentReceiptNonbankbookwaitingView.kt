/*
 * Receipt view for a payment awaiting a bank deposit, which inflates its own layout in init and is
 * filled by setViewWithData. That method compares the receipt's status with a status string built
 * at run time, then shows title, amount, date and a clickable detail area, or only the message
 * with the other views removed.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.milevo.payapp.R
import app.ui.AddMath
import app.ui.CharCodec
import app.ui.CipherMath
import app.ui.CodePointIterator
import app.ui.NonbankbookwaitingReceipt
import app.ui.NonceSeed
import app.ui.ReceiptClickListener
import app.ui.StringUtils2

/**
 * 무통장 입금 대기 영수증 뷰
 */
class PaymentReceiptNonbankbookwaitingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy lookups run on first use, after init has inflated the children, so they find the views.
     */
    private val titleView by lazy { findViewById<TextView>(R.id.title_view) }
    private val amountView by lazy { findViewById<TextView>(R.id.amount_view) }
    private val dateView by lazy { findViewById<TextView>(R.id.date_view) }
    private val detailContainer by lazy { findViewById<FrameLayout>(R.id.detail_container) }

    init {
        inflate(context, 2131494995, this)
    }

    fun setViewWithData(data: NonbankbookwaitingReceipt) {
        val waitingStatus = run {
            val key = CipherMath.mix(NonceSeed.get(), 21698).toShort()
            val seed = NonceSeed.get()
            // (a or b) and (not a or not b) equals a xor b, so offset is seed xor 0x1d76 (7542).
            val offset = ((seed or 0x1d76) and (seed.inv() or 7542.inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                codes[index] = codec.fromCode(AddMath.add(key.toInt(), index) + code - offset)
                // Index doubles as the count of codes written, read by String below.
                index = CipherMath.add(index, 1)
            }
            String(codes, 0, index)
        }
        // 대기 상태이면 상세 정보를 보여 주고, 아니면 안내 문구만 보여 준다
        if (data.status == waitingStatus) {
            titleView.text = StringUtils2.format(data.title)
            amountView.text = data.amount
            dateView.text = data.date
            // The listener receives this view and the receipt, so taps act on the data bound here.
            detailContainer.setOnClickListener(ReceiptClickListener(this, data))
        } else {
            titleView.text = data.message
            // GONE rather than INVISIBLE lets the layout collapse the space of the hidden views.
            amountView.visibility = View.GONE
            dateView.visibility = View.GONE
            detailContainer.visibility = View.GONE
        }
    }
}
