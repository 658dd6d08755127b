/*
 * Looks up the value_textview child of the given dashboard key-value view on each call and returns
 * null when no such child exists.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DashboardKeyValueView

class PointValueViewLambda(
    private val view: PaycoPointHistoryListV2DashboardKeyValueView
) : () -> TextView? {
    override fun invoke(): TextView? = view.findViewById<TextView>(R.id.value_textview)
}
