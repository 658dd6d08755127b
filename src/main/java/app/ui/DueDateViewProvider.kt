/*
 * On each call, looks up the due-date TextView by id inside the wrapped view, and returns null
 * when no view has that id.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2ReceiveView

class DueDateViewProvider(private val view: PaycoPointHistoryListV2ReceiveView) : () -> TextView?{ override fun invoke(): TextView? =view.findViewById(AppResources5.id.due_date_textview) }
