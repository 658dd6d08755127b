/*
 * Click handler that opens the card password configuration screen for its activity, then reports a
 * page view whose name is decoded on each click.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity

class PointCardManagementClickListener(val activity: PointCardManagementActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        PointCardConfigurationCardPasswordActivity.start(activity)
        val pageName = run {
            val offset = (KeyOffset.value() xor -12279).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each code point rises by three times offset plus its index, so the shift grows
                // by one per character.
                codes[index] = codec.fromCode(offset + offset + offset + index + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }
        // The page hit is sent after the start call, so navigation begins before tracking.
        GaTracker.trackPage(pageName)
    }
}
