/*
 * On click, opens the point mall header's url through the view's event listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.pointmall.PaycoMainPointMallView

class PointMallClickListener(private val mallView: PaycoMainPointMallView) : View.OnClickListener {
    override fun onClick(view: View) {
        mallView.eventListener?.let {
            it.openUrl(
                mallView.header?.url ?: return
            )
        }
    }
}
