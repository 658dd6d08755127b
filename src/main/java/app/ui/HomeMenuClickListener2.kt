package app.ui

import android.view.View

/**
 * Click on a home menu tab: marks only the menu with the holder's tab code as selected,
 * refreshes the adapter and passes the selection to the adapter's callback.
 */
class HomeMenuClickListener2(
    val holder: HomeMenuViewHolder,
    val adapter: HomeMenuAdapter,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val item = holder.menu ?: return
        adapter.menus.forEach { it.isSelected = it.tabCode == item.tabCode }
        adapter.notifyDataSetChanged()
        adapter.onSelectPersonalizedHomeMenu(item, adapter.menus)
    }
}
