/*
 * Looks up the key-value container layout of a point history detail view on each call, giving null
 * when no view has that id.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.LinearLayout
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailView

class KeyValueContainerProvider(val view: PaycoPointHistoryListV2DetailView) : () -> LinearLayout? {
    override fun invoke(): LinearLayout? {
        return view.findViewById(R.id.key_value_container)
    }
}
