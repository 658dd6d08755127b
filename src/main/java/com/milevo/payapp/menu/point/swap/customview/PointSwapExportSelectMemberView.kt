/*
 * Custom view that shows partner members in a vertical RecyclerView backed by a PartnerAdapter,
 * which receives the click callback when this view is constructed. Callers push data through
 * setMemberList.
 */
package com.milevo.payapp.menu.point.swap.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo
import app.ui.PartnerAdapter
import app.ui.PointSwapExportSelectMemberBinding

class PointSwapExportSelectMemberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var onClickMember: ((PartnerMemberInfo) -> Unit)? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PointSwapExportSelectMemberBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gets the callback value held at construction, null when inflated from XML through the
     * JvmOverloads constructors.
     */
    private val adapter = PartnerAdapter(onClickMember)

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside with(recyclerView) a bare adapter names the RecyclerView's
            // own property.
            adapter = this@PointSwapExportSelectMemberView.adapter
            setHasFixedSize(true)
        }
    }

    fun setMemberList(partnerMemberList: List<PartnerMemberInfo>) {
        // Hands the list to the adapter, which updates the displayed rows.
        adapter.submitList(partnerMemberList)
    }
}
