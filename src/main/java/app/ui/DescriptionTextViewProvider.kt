/*
 * Finds the description TextView inside the history detail view on each call, yielding null when
 * no view has that id.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailView

class DescriptionTextViewProvider(private val view: PaycoPointHistoryListV2DetailView) : () -> TextView? {
    override fun invoke(): TextView? {
        return view.findViewById(R.id.description_textview)
    }
}
