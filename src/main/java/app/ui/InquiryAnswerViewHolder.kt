/*
 * Keeps references to an answer row's title, icon, date and attachment views, taken from an
 * AnswerItemViews bundle, plus the adapter that owns the row.
 */
package app.ui

import android.widget.ImageView
import android.widget.TextView
import com.milevo.payapp.menu.support.inquiry.detail.view.AttachmentListView
import com.milevo.payapp.model.support.inquiry.InquiryDetailAnswer

/**
 * 문의 답변(InquiryDetailAnswer)을 표시하는 View Holder.
 */
class InquiryAnswerViewHolder(adapter: InquiryDetailAdapter, views: AnswerItemViews) : PlaceHolderViewHolder(adapter, views.layout) {

    /**
     * This is the adapter also passed to the base class, kept here under its concrete type.
     */
    val detailAdapter: InquiryDetailAdapter = adapter

    val titleView: TextView = views.title
    val iconView: ImageView = views.icon
    val dateView: TextView = views.date
    val attachmentList: AttachmentListView = views.attachments

    /**
     * Null until assigned, because nothing in this class sets it.
     */
    var answer: InquiryDetailAnswer? = null

}
