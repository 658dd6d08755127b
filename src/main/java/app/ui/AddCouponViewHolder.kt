/*
 * Holds the add-coupon image in a list row and opens a custom dynamic menu when it is tapped. The
 * click listener is attached once, in init. The static openMenu first logs an analytics event with
 * an empty Bundle. It then builds a menu code one code point at a time and passes it to
 * DynamicMenuLauncher along with the view's context.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.milevo.payapp.model.cms.DynamicMenuType

class AddCouponViewHolder(itemView: View) : BaseViewHolder2(itemView) {
    val addCouponView: ImageView
    init {
        // The view is looked up once here and kept, so a bound row does not have to search for it
        // again.
        addCouponView = itemView.findViewById<ImageView>(ResourceIds6.id.add_coupon_view)
        addCouponView.setOnClickListener(DelegatingClickListener5())
    }
    companion object {
        @JvmStatic
        fun openMenu(view: View) {
            val data = Bundle()
            Analytics.logEventWithParams(
                StringDecoder2.decodeWithKeyB(
                    "",
                    (RandomGenerator.getSeedInt() xor 1092).toShort(),
                    (RandomGenerator.getSeedInt() xor 9996).toShort()
                ), data)
            // Decode the menu code handed to the launcher
            val key = (KeySource.getKey() xor 0xffffb1da.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each code point is turned into a value, lowered by the key plus its position, and
            // mapped back. With key 5, the third code point (index 2) is lowered by 7.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index))
                index++
            }
            // Only the first index entries of codes are used, which is the number of code points
            // the reader produced.
            DynamicMenuLauncher.launch(
                view.context,
                DynamicMenuLauncher.Where.None,
                DynamicMenuType.APP_CUSTOM,
                String(codes, 0, index),
                "",
                "",
                null
            )
        }
    }
}
