/*
 * Each click calls the handler's primary action and then its secondary action, both with empty
 * strings, and does nothing without a handler.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PaycoMainPointInfoView

class PointInfoClickListener2(val pointInfoView: PaycoMainPointInfoView) : View.OnClickListener {
    override fun onClick(view: View) {
        pointInfoView.actionHandler?.onPrimaryAction("")
        pointInfoView.actionHandler?.onSecondaryAction("")
    }
}
