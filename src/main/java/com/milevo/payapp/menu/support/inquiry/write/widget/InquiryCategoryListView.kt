/*
 * Shows inquiry categories as a vertical RecyclerView list inside this FrameLayout and hands item
 * clicks to the callback given at construction. Assigning inquiryCategories copies the list into
 * the adapter and redraws every row, and attaching to a window does the same again. The property's
 * initial empty list skips the setter, so updateAdapter only runs after init has created the
 * adapter.
 */
package com.milevo.payapp.menu.support.inquiry.write.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.CategoryScrollListener
import app.ui.InquiryCategoryAdapter
import app.ui.LabelledSource
import app.ui.ViewInquiryCategoryListBinding

/**
 * 1:1 문의하기 대분류를 보여주는 뷰
 *
 */
class InquiryCategoryListView @JvmOverloads constructor(
    context: Context,
    val onClickInquiryCategoryItem: (LabelledSource) -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewInquiryCategoryListBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var adapter: InquiryCategoryAdapter
    var inquiryCategories: List<LabelledSource> = emptyList()
        set(value) {
            field = value
            updateAdapter()
        }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = InquiryCategoryAdapter(context, onClickInquiryCategoryItem)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@InquiryCategoryListView.adapter
            addOnScrollListener(CategoryScrollListener(this, this@InquiryCategoryListView))
        }
    }

    private fun updateAdapter() {
        adapter.items = inquiryCategories
        // No diff is computed, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    /**
     * Jumps to the first row without animation.
     */
    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies the current list whenever the view is reattached.
        updateAdapter()
    }

    companion object {
        const val TAG = ""
    }
}
