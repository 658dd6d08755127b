package app.ui

import app.AppResources5
import android.widget.TextView

import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptDetailView

import kotlin.jvm.internal.Lambda

class BoxTextViewLookup(
    @JvmField val detailView: PaymentReceiptDetailView
) : Lambda<Any?>(0), Function0<Any?> {
    // Routes a call index to its body; the index is reduced by a runtime seed.
    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.get())) {
            6662 -> detailView.findViewById<TextView>(AppResources5.id.box_textview)
            else -> null
        }
    }

    override fun invoke(): Any? {
        return handle(928542)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
