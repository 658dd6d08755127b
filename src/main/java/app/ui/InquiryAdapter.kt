/*
 * Shows inquiry entries in a RecyclerView. Callers assign items. The adapter reports a view type
 * for each entry, and every row is built from the same inflated binding and filled by
 * InquiryViewHolder. The holder gets the adapter itself, which exposes the two callbacks.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.support.inquiry.Inquiry

class InquiryAdapter(
    private val context: Context,
    val onWriteNewInquiry: () -> Unit,
    val onClickInquiryItem: (Inquiry) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val EMPTY_TEXT = ""
    }

    /**
     * Assigning a new list sends no notify call from this adapter.
     */
    var items: List<InquiryAnswerItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // If reading the type throws, NONE's code is used; a null type falls back to QUESTION's
        // code.
        var itemType = try {
            item.itemType
        } catch (e: Exception) {
            InquiryDetailTypes.ITEM_TYPE.NONE
        }
        return itemType?.itemType ?: InquiryDetailTypes.ITEM_TYPE.QUESTION.itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InquiryViewHolder).setInquiry(items[position] as Inquiry)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is not read here, so every view type gets the same holder and layout.
        return InquiryViewHolder(
            this,
            InquiryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
