/*
 * Feeds a RecyclerView exactly one row inflated from ItemPointSwapBinding, so the view shows only
 * what that layout itself defines.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PointItemAdapter : RecyclerView.Adapter<ItemViewHolder8>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder8 {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemPointSwapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder8(binding)
    }

    // 항목 하나를 고정으로 보여 주며 바인딩할 데이터는 없음
    override fun onBindViewHolder(holder: ItemViewHolder8, position: Int) {
    }

    override fun getItemCount(): Int = 1
}
