/*
 * On each call, looks up the date text view inside a point-history receive view; returns null when
 * no child has that id.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2ReceiveView

internal class DateViewFinder(
    private val view: PaycoPointHistoryListV2ReceiveView
) : () -> TextView? {

    override fun invoke(): TextView? = view.findViewById(R.id.date_textview)
}
