/*
 * Wraps a view so that each call looks up one TextView by resource id again, never caching it.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView

internal class FilterTextViewLookup(private val view: View) : Function0<TextView?> {
    override operator fun invoke(): TextView {
        return this.view
            .findViewById(R.id.point_history_list_v2_filter_dialog_recycler_main_item_textview)
    }
}
