/*
 * Zero-argument function that, when invoked, looks up the amount TextView inside the wrapped
 * detail view; invoke and invokeById both go through the same id-based dispatch.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AmountTextViewProvider2(
    @JvmField val view: PaycoPointHistoryListV2DetailView
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(734462)

    /**
     * The branch is picked by the id's remainder modulo the constant xored with
     * MersenneRandom.nextInt(), and any remainder other than 6662 returns null.
     */
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
        6662 -> view.findViewById<TextView>(R.id.amount_textview)
        else -> null
    }

    fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
