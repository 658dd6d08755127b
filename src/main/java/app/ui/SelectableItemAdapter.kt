/*
 * Shows labelled items as a single-choice list, where each item's own isSelected flag is the only
 * record of the choice. Tapping an unselected row or calling findItemByName clears every set flag,
 * selects the new item and rebinds only the changed rows; only taps notify listener.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication

class SelectableItemAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<TextValue3> = emptyList()

    var listener: PointSelectionListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder3(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The style is recomputed from isSelected on every bind, so a recycled row never keeps the
     * previous item's colours.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val binding = (holder as BindingViewHolder3).binding
        val item = items[pos]

        binding.label.text = item.label

        // 선택 상태에 따른 스타일링
        if (item.isSelected) {
            binding.container.setBackgroundResource(R.drawable.bg_stroke_red_1_corners_8)
            binding.label.setTextColor(
                ContextCompat.getColor(PaycoApplication.instance, R.color.payco_red)
            )
        } else {
            binding.container.setBackgroundResource(R.drawable.round_border_1dp_r8_payco_black_dim_12)
            binding.label.setTextColor(
                ContextCompat.getColor(PaycoApplication.instance, R.color.payco_black)
            )
        }

        // Tapping a row that is already selected does nothing, so a choice cannot be cleared by
        // tapping it again.
        holder.itemView.setOnClickListener {
            // 이전 선택 해제
            if (!item.isSelected) {
                // If no row was selected, previousIndex stays 0, so tapping row 3 redraws rows 0
                // and 3.
                var previousIndex = 0
                items.forEachIndexed { index, wd ->
                    if (wd.isSelected) {
                        wd.isSelected = false
                        previousIndex = index
                    }
                }

                // 현재 선택
                item.isSelected = true
                notifyItemChanged(previousIndex)
                notifyItemChanged(pos)

                // 콜백 호출
                listener?.onItemSelected(item)
            }
        }
    }

    val hasSelection: Boolean
        get() = items.any { it.isSelected }

    fun findItemByName(name: String): TextValue3? {
        // With duplicate labels the last match wins, so "A" rows at positions 1 and 4 select
        // position 4; an unknown name returns null and changes nothing.
        val index = items.indexOfLast { it.label == name }
        if (index == -1) return null

        var selectedIndex = -1
        items.forEachIndexed { idx, wd ->
            if (wd.isSelected) {
                wd.isSelected = false
                selectedIndex = idx
            }
        }
        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex)
        }

        items[index].isSelected = true
        notifyItemChanged(index)
        return items[index]
    }
}
