/*
 * Click listener that forwards the holder's current inquiry to the adapter's onClickInquiryItem.
 * Clicks when no inquiry is set are ignored.
 */
package app.ui

import android.view.View

import com.milevo.payapp.model.support.inquiry.Inquiry

class InquiryClickListener(
    val holder: InquiryViewHolder,
    val handler: InquiryListAdapter2
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.inquiry?.let {
            handler.onClickInquiryItem.invoke(it)
        }
    }
}
