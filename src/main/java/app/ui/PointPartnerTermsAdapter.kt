/*
 * Shows partner point-terms rows mixed with header and category-name rows in a RecyclerView,
 * backed by a ListAdapter of BaseItem. Each item reports its own view type, which
 * onCreateViewHolder maps to a binding and holder. onBindViewHolder then fills that holder from
 * the item at the same position. Terms rows get a click listener built on each bind, and the
 * constructor's onClickItem is handed to their holder.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms

/**
 * 포인트 스왑 제휴사 약관 목록
 */
class PointPartnerTermsAdapter(
    val onClickItem: (item: PointPartnerTerms) -> Unit
) : ListAdapter<BaseItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val TYPE_HEADER = 0

        val DIFF_CALLBACK: DiffUtil.ItemCallback<BaseItem> = PointTermsDiffCallback()
    }

    /**
     * Delegates to the item itself, so its values must match what onCreateViewHolder handles: 0
     * for the header, 4 for a category name, anything else for a terms row.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuestionViewHolder -> {
                holder.binding.titleText.text =
                    holder.binding.titleText.context.getString(
                        R.string.point_swap_link_all_header_title
                    )
            }

            is PointPartnerTermsViewHolder -> {
                // The cast assumes that only PointPartnerTerms items produce view types reaching
                // this holder; any other item here would throw ClassCastException.
                val item = currentList[position] as PointPartnerTerms
                holder.binding.run {
                    // Loads the logo from the item's terms summary value into logoImage, with a
                    // placeholder.
                    ImageLoader.getInstance().loadImageWithPlaceholder(
                        itemLayout.context,
                        logoImage,
                        item.getTermsSummary(),
                        -1
                    )
                    nameText.text = item.partnerPointTypeName
                    checkBox.isChecked = item.checked
                    // A new listener is set on every bind, so a recycled holder drops the one from
                    // its previous item.
                    itemLayout.setOnClickListener(
                        PointTermsClickListener(
                            item = item,
                            binding = this,
                            holder = holder,
                        )
                    )
                }
            }

            is ItemViewHolder -> {
                val item = currentList[position] as CategoryName
                holder.itemModel.titleText.text = item.categoryName
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Header view type; any type other than 0 and 4 falls through to a terms row.
            TYPE_HEADER -> QuestionViewHolder(
                adapter = this,
                binding = PartnerTermsHeaderBinding.inflate(inflater, parent, false)
            )

            // 카테고리 이름 항목
            4 -> ItemViewHolder(
                this,
                PartnerCategoryItemBinding.inflate(inflater, parent, false)
            )

            else -> {
                PointPartnerTermsViewHolder(
                    adapter = this,
                    binding = PartnerTermsItemBinding.inflate(inflater, parent, false),
                    onClickItem = onClickItem
                )
            }
        }
    }
}
