package app.ui

import android.view.View

/**
 * 샘플 리스트 아이템 클릭 시 해당 아이템을 목록에서 지우고 삭제 콜백에 알리는 Listener
 */
class RemovableItemClickListener(
    private val holder: ItemViewHolder41,
    private val adapter: ItemListAdapter3
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        val item = adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.onClickRemoveItem(item, position)
    }
}
