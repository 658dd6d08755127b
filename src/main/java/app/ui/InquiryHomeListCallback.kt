/*
 * Called with a list of select items for `InquiryHomeActivity`. It replaces the adapter's items,
 * toggles the empty view and rebuilds the app bar buttons. The write button appears only when the
 * list has entries.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.support.inquiry.home.InquiryHomeActivity

class InquiryHomeListCallback(
    val activity: InquiryHomeActivity
) : (List<InquirySelectItem>) -> Unit {
    override fun invoke(list: List<InquirySelectItem>) {
        // The `binding!!` accesses below throw if the activity's binding is null.
        val adapter = activity.adapter
        adapter.items = list
        adapter.notifyDataSetChanged()
        // The empty view is shown only while there are no entries
        ViewVisibility.setVisible(activity.binding!!.emptyView, list.isEmpty())
        // Buttons are cleared first, so repeated calls rebuild them instead of stacking duplicate
        // write buttons.
        activity.binding!!.appBar.clearMenuButtons()

        if (list.isNotEmpty()) {
            activity.binding!!.appBar.addTextButton(
                activity.getString(R.string.inquiry_write_button_label),
                WriteButtonClickListener(activity)
            )
        }
    }
}
