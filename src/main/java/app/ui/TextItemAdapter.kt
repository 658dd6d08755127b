/*
 * Lists customer center entries, one text line each, built from the center's name and its phone
 * numbers. The mutable items list is exposed both directly and through getItemList, so callers can
 * change it in place.
 */
package app.ui

import app.AppResources5
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TextItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list in place does not notify the adapter by itself.
     */
    var items = mutableListOf<CustomerCenterInfo2>()

    fun getItemList(): MutableList<CustomerCenterInfo2> {
        return items
    }
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ContentViewHolder2 = holder as ContentViewHolder2
        val mhy = items[position]
        // The center name is followed by every phone number in list order, joined with the
        // separator passed to TextUtils.join.
        viewHolder.contentView.text = StringBuilder().append(mhy.customerCenterName).append("").append(
            TextUtils.join(
                "",
                mhy.phoneNumberList)).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(AppResources5.layout.payco_certification_service_center_number_list, parent, false)
        return ContentViewHolder2(view)
    }
}
