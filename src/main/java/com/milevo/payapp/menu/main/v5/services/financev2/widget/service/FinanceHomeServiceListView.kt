/*
 * Shows finance service shortcuts in a horizontal scrolling row. Construction inflates the layout
 * and attaches the adapter; each later assignment to serviceShortcutList passes the list to that
 * adapter and redraws the whole row.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut

import app.ui.BannerListener4 as BannerListener
import app.ui.FinanceServiceListBinding
import app.ui.FinanceShortcutClickHandler
import app.ui.PaymentShortcutAdapter

class FinanceHomeServiceListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block runs, so setupRecycler can already read the recycler from
     * it.
     */
    private val binding = FinanceServiceListBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: PaymentShortcutAdapter

    @JvmField var eventListener: BannerListener? = null

    /**
     * The empty initial list skips the setter, so the adapter sees items only after the first
     * assignment.
     */
    var serviceShortcutList: List<FinanceServiceShortcut> = ArrayList()
        set(value) {
            field = value
            // The adapter keeps a mutable list; the cast fails for lists that are not mutable.
            adapter.items = field as MutableList<FinanceServiceShortcut>
            adapter.notifyDataSetChanged()
        }

    init {
        setupRecycler()
    }

    private fun setupRecycler() {
        adapter = PaymentShortcutAdapter(context, FinanceShortcutClickHandler(this))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun setEventListener(eventListener: BannerListener?) {
        this.eventListener = eventListener
    }

    companion object
}
