/*
 * Holds two lazily resolved filter views for a filter row and exposes static click handlers that
 * pass the chosen filter to the dialog's optional listener, tagged as a state or date filter.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.payment.all.renewal.v2.widget.PaymentAllListV2FilterView

class AllListFilterViewHolder(private val parent: FilterDialog, view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Both views are looked up through their providers on first access, not when the holder is
     * built.
     */
    val primaryFilterView: PaymentAllListV2FilterView by lazy(PrimaryFilterViewProvider(view))
    val secondaryFilterView: PaymentAllListV2FilterView by lazy(FilterViewProvider(view))

    companion object{
        /**
         * Click handlers that forward the chosen filter, together with the dialog's
         * current date and trade categories, to the dialog's listener.
         */
        @JvmStatic
        fun onStateFilter(dialog: FilterDialog, filter: ApiException2, view: View){
            // With no listener set, the safe call skips the whole call, so the !! checks run only
            // when a listener exists; a null category then throws NullPointerException.
            dialog.onFilterChanged?.onFilterSelected(FilterDialog.FilterType.STATE, dialog.dateCategory!!, dialog.tradeCategory!!, filter)
        }

        @JvmStatic
        fun onDateFilter(dialog: FilterDialog, filter: ApiException2, view: View){
            dialog.onFilterChanged?.onFilterSelected(FilterDialog.FilterType.DATE, dialog.dateCategory!!, dialog.tradeCategory!!, filter)
        }
    }
}
