/*
 * A frame layout that lists recent gift receivers in a recycler view, or shows an empty layout
 * when there are none. Construction inflates the binding into this view, then initPresenter
 * creates the GiftReceiverList and calls setupAdapter, which attaches a linear layout manager, the
 * adapter and a scroll listener. On each attach to a window, the presenter's receivers are copied
 * into the adapter and the list or empty layout is toggled. getItemCount reads the presenter,
 * while getItems reads the adapter's selection.
 */
package com.milevo.payapp.menu.giftshop.giftreciever.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.EmptyCallbackLambda
import app.ui.GiftReceiverAdapter
import app.ui.GiftReceiverBinding
import app.ui.GiftReceiverList
import app.ui.GiftReceiverScrollListener
import app.ui.GiftReceiverSelectHandler
import app.ui.ReceiverPickLambda
import app.ui.ViewVisibility
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class RecentSelectGiftReceiverPersonListView @JvmOverloads constructor(
        context: Context,
        private val onUpdateSelectedItem: (Int) -> Unit,
        private val onDeleteItem: (GiftReceiverPerson) -> Unit,
        private val addableCount: Int = 10,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The attach flag true adds the inflated layout directly to this frame.
     */
    private val binding = GiftReceiverBinding.inflate(LayoutInflater.from(context), this, true)
    val recyclerView = binding.recyclerView
    val containerView = binding.containerView
    /**
     * Set during construction by initPresenter, so it is ready once the constructor returns.
     */
    private lateinit var presenter: GiftReceiverList
    lateinit var adapter: GiftReceiverAdapter

    companion object {

        const val HEIGHT_SMALL: Float = 60.0f

        const val HEIGHT_LARGE: Float = 180.0f

        const val emptyLabel: String = ""

        // 최근 받는 사람이 있으면 목록을, 없으면 빈 화면을 표시
        private fun updateEmptyState(view: RecentSelectGiftReceiverPersonListView) {
            // Example: zero receivers hides receiverListLayout and shows emptyLayout, while one or
            // more does the reverse.
            if (view.presenter.receivers.size > 0) {
                ViewVisibility.setVisible(view.binding.receiverListLayout, true)
                ViewVisibility.setVisible(view.binding.emptyLayout, false)
            } else {
                ViewVisibility.setVisible(view.binding.receiverListLayout, false)
                ViewVisibility.setVisible(view.binding.emptyLayout, true)
            }
        }

    }

    init {
        initPresenter()
    }

    private fun initPresenter() {
        presenter = GiftReceiverList(EmptyCallbackLambda)
        setupAdapter()
    }

    private fun setupAdapter() {
        // addableCount, which defaults to 10, is passed to the adapter, and this view is given to
        // both the select handler and the pick lambda.
        adapter = GiftReceiverAdapter(context, GiftReceiverSelectHandler(this), ReceiverPickLambda(this), addableCount)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        val onScrollListener = GiftReceiverScrollListener(recyclerView, this)
        recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * 리스트 상단으로 스크롤
     */
    public fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    fun getItemCount(): Int {
        return presenter.receivers.size
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, and the full notifyDataSetChanged redraws all rows before the
        // empty state is updated.
        adapter.items = presenter.receivers
        adapter.notifyDataSetChanged()
        updateEmptyState(this)
    }

    fun getItems(): List<GiftReceiverPerson> {
        // Returns only the adapter's selected items, not every receiver counted by getItemCount.
        return adapter.getSelectedItems()
    }
}
