/*
 * Handles a click on a coupon box item: it logs a message built from the item's image URL, a
 * decoded text and the issue id under a decoded tag, then passes the item's detailScheme to the
 * navigator's onCodeClick. Logging always runs before navigation.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxItem
import com.milevo.payapp.toast.logger.Log2

class CouponBoxClickListener(
    private val item: CouponBoxItem,
    private val navigator: CouponViewHolder3,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val logMessage =
            buildString {
                append("")
                append(item.getImgUrl())
                append(
                    StringDecoderW.decodeString(
                        "",
                        (LabelKeySeed.seed() xor -13426).toShort(),
                        (LabelKeySeed.seed() xor -22005).toShort()
                    )
                )
                append(item.issueId)
            }
        Log2.d.print(
            StringDecoderU.transformStringWithTable("", (ClickKeySeed.seed() xor 0xd6e).toShort()),
            logMessage
        )
        navigator.onCodeClick(item.detailScheme)
    }
}
