/*
 * Handles clicks on the point reward view. It opens the current banner's link through the view's
 * action handler and then sends a click log.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.reward.PaycoMainPointRewardView

/** Click listener for the point reward view: opens the banner link and reports the click. */
class RewardViewClickListener(@JvmField val rewardView: PaycoMainPointRewardView) : View.OnClickListener {
    override fun onClick(view: View?) {
        val banner = rewardView.rewardBanner
        // This check guards the !! below. Nothing is opened or logged when there is no banner or
        // when its link is null or empty.
        if (banner != null && !banner.linkUrl.isNullOrEmpty()) {
            rewardView.actionHandler?.openLink(banner.linkUrl!!)
            // The handler is read again. If it is present, it gets a log label built by adding the
            // key XORed with the index to each code point value.
            val handler = rewardView.actionHandler
            if (handler != null) {
                // decode the embedded string passed to the handler
                val key = (KeySourceGamma.get() xor -25147).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val iterator = CodePointIterator(encoded)
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    codePoints[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(codePoint))
                    index++
                }
                // Only the first index entries are used, matching the number of code points read.
                handler.sendClickLog(String(codePoints, 0, index))
            }
        }
    }
}
