package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * 아이템 뷰 홀더
 *
 * @param itemBinding 아이템 데이터 Adapter
 * @param itemModel 아이템 데이터 Model
 */
class ItemViewHolder27(
    val itemBinding: PointPartnerTermsAdapter,
    val itemModel: ItemModel
) : RecyclerView.ViewHolder(itemModel.root)
