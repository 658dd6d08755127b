/*
 * Click handler that forwards the bubble view's banner to its navigator.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceNoticeBubbleView

class NoticeBubbleClickListener2(val view: PaycoMainMoreServiceNoticeBubbleView) : View.OnClickListener {
    override fun onClick(v: View) {
        val navigator = view.navigator
        // Nothing happens when the view has no navigator or no banner.
        if (navigator != null) {
            val banner = view.banner
            if (banner != null) {
                navigator.onClickAutoGaBanner(banner)
            }
        }
    }
}
