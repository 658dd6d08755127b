/*
 * Fills the welfare point detail screen from a loaded WelfarePointDetail. It rebuilds a suffix
 * string from seed-derived keys and appends it to the formatted balance and the formatted expiring
 * amount. When some points are expiring, it shows the expiring group and gives the info icon a
 * listener that receives the activity. Otherwise it hides the group and sets a different listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.detail.WelfarePointDetailActivity
import com.milevo.payapp.model.welfarepoint.WelfarePointDetail

class WelfarePointDetailLambda(private val activity: WelfarePointDetailActivity) :
    (WelfarePointDetail?) -> Unit {
    override fun invoke(welfarePoint: WelfarePointDetail?) {
        // A null detail or a null binding throws a NullPointerException here, before any view
        // changes.
        welfarePoint!!
        activity.binding!!.let {
            // Decodes the obfuscated suffix appended to each amount
            val baseKey = (PrimarySeed.get() xor 0xffffa89c.toInt()).toShort().toInt()
            val offsetKey = (PrimarySeed.get() xor 0xffffa54e.toInt()).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixChars = CodePointIterator("")
            var suffixLength = 0
            while (suffixChars.hasNext()) {
                val codePoint = suffixChars.next()
                val shifter = CodePointShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // Each suffix code point is its offset plus baseKey and its position, minus
                // offsetKey.
                suffixCodes[suffixLength] = shifter.fromOffset(baseKey + suffixLength + offset - offsetKey)
                suffixLength++
            }
            val amountSuffix = String(suffixCodes, 0, suffixLength)
            it.pointBalance.text = concatNullable(
                PointFormat.formatter.formatAmount(welfarePoint.pointBalance().toLong()),
                amountSuffix
            )
            it.expiringText.text = concatNullable(
                PointFormat.formatter.formatAmount(welfarePoint.expiringPoint.toLong()),
                amountSuffix
            )
            // Zero or negative expiring points both count as none.
            if (welfarePoint.expiringPoint > 0) {
                it.expiringGroup.visibility = View.VISIBLE
                it.infoIcon.setOnClickListener(
                    ExpiredWelfareClickListener(activity)
                )
            } else {
                it.expiringGroup.visibility = View.GONE
                it.infoIcon.setOnClickListener(
                    WelfarePointDetailClickListener2()
                )
            }
        }
    }
}
