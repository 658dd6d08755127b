/*
 * Holds a tab layout linked to a view pager whose pages all come from one FilterChipAdapter, with
 * a clear action beside them. The init block gives the pager the adapter, attaches a
 * TabLayoutMediator whose tabs FilterTabConfigurator sets up with this view, and sends clear
 * clicks to OnOfflineTabClearListener. setTab moves the pager to a FilterType's position, and
 * setItems pushes new lists into the shared adapter.
 */
package com.milevo.payapp.menu.store.v2.onlineoffline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.FilterChipAdapter
import app.ui.FilterOptions
import app.ui.FilterTabConfigurator
import app.ui.OnOfflineTabClearListener
import app.ui.RuntimeKey
import app.ui.StringCodec
import app.ui.TabBinding

class OnOfflineBottomFilterTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context) {
    private val binding = TabBinding.inflate(LayoutInflater.from(context), this, true)
    val adapter = FilterChipAdapter(context)

    init {
        binding.viewPager.adapter = adapter
        // The pager must have its adapter before attach() runs, because the mediator builds its
        // tabs from that adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, FilterTabConfigurator(this)).attach()
        binding.clearText.setOnClickListener(OnOfflineTabClearListener(this))
    }

    fun setTab(type: FilterType) {
        // type.position is used directly as the pager index.
        binding.viewPager.currentItem = type.position
    }

    // Either list may be null; only the given lists replace the adapter's data.
    fun setItems(onlineItems: List<FilterOptions.Item>?, offlineItems: List<FilterOptions.Item>?) {
        if (onlineItems != null) {
            adapter.items = onlineItems
            adapter.notifyDataSetChanged()
        }
        if (offlineItems != null) {
            // The offline list is stored as adapter.selectedItems, and each non-null list causes
            // its own full refresh, so passing both lists refreshes the adapter twice.
            adapter.selectedItems = offlineItems
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val TAB_COUNT = 2
        private val TAG = StringCodec.decode("", (RuntimeKey.value() xor 0xffffa3d6.toInt()).toShort())
    }
}
