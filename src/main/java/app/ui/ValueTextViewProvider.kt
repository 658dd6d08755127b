/*
 * Finds the value_textview child of the key-value view on every call, returning null when no such
 * child exists.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailKeyValueView

class ValueTextViewProvider(private val view: PaycoPointHistoryListV2DetailKeyValueView) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById(R.id.value_textview)
    }
}
