/*
 * Looks up the upper divider inside the given view on each call, yielding null if that view lacks
 * it.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DashboardKeyValueView

class UpperDividerLookup(private val view: PaycoPointHistoryListV2DashboardKeyValueView) : () -> View? {
    override fun invoke(): View? = view.findViewById<View>(ResourceIds6.id.upper_divider)
}
