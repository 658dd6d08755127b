/*
 * Shows a vertical list of HomeMenu items by inflating a menu list layout into this FrameLayout
 * and wiring its RecyclerView to a HomeMenuAdapter. Callers replace the whole list through
 * setDataProvider, and removal taps from the adapter are passed on to the current listener.
 */
package com.milevo.payapp.menu.setting.homeselector.widget.personalized

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.HomeMenuAdapter
import app.ui.HomeMenuListener
import app.ui.MenuListBinding
import com.milevo.payapp.model.home.HomeMenu

class PaycoHomeSelectorPersonalizedHomeMenuListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val emptyText = ""
    }

    private val binding = MenuListBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var recyclerViewAdapter: HomeMenuAdapter

    var listViewListener: HomeMenuListener? = null

    /**
     * This runs after the binding initializer above, so the RecyclerView already exists when
     * setupRecyclerView fills the lateinit adapter.
     */
    init {
        setupRecyclerView()
    }

    /**
     * 보여줄 메뉴 리스트 설정
     */
    fun setDataProvider(dataProvider: List<HomeMenu>) {
        recyclerViewAdapter.let {
            it.menus = dataProvider
            // No per-item diff is computed, so every row is rebound.
            it.notifyDataSetChanged()
        }
    }

    fun getDataProvider(): List<HomeMenu> {
        return recyclerViewAdapter.menus
    }

    private fun setupRecyclerView() {
        // The listener is read when a tap happens, so a listener set after construction still gets
        // removals, and while it is null, taps do nothing.
        recyclerViewAdapter = HomeMenuAdapter(context) { homeMenu, position ->
            listViewListener?.onRemoveMenuItem(homeMenu, position)
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = recyclerViewAdapter
        }
    }

    /**
     * callback 설정
     */
    fun setListViewListener(listener: HomeMenuListener?) {
        this.listViewListener = listener
    }
}
