/*
 * On click, tracks a page event whose name is decoded at runtime, then opens the URL through
 * UrlHandler if one was given; a null URL only records the event.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.increasecredit.home.IncreaseCreditHomeActivity

class UrlClickListener(
    @JvmField val url: String?,
    @JvmField val activity: IncreaseCreditHomeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The event name is kept encoded and decoded at runtime
        val seed = RuntimeSeed.current()
        val seed2 = RuntimeSeed.current()
        GaTracker.trackPage(
            AppUtils.decodeWithOffset(
                "",
                (((-25666).inv() and seed) or (seed.inv() and 0x6441.inv())).toShort(),
                ((seed2 or 0xffff8f2d.toInt()) and (seed2.inv() or (-28883).inv())).toShort()
            )
        )
        if (url != null) {
            UrlHandler.handleUrl(activity, null, url)
        }
    }
}
