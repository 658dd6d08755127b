/*
 * Looks up the cancel_button FrameLayout inside the given detail view on each call, returning null
 * when it is absent.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.FrameLayout
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailView

class CancelButtonProvider(val view: PaycoPointHistoryListV2DetailView) : () -> FrameLayout? {
    override fun invoke(): FrameLayout? {
        return view.findViewById<FrameLayout>(R.id.cancel_button)
    }
}
