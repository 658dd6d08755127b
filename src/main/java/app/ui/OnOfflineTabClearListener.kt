/*
 * Clears every filter selection of an OnOfflineBottomFilterTabView when clicked. Branch 7872
 * unsets the selected flag on entries in both items and selectedItems, then refreshes the adapter.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.onlineoffline.OnOfflineBottomFilterTabView

class OnOfflineTabClearListener(val tabView: OnOfflineBottomFilterTabView) : View.OnClickListener {
    // Routes a call to its handler by key.
    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                var adapter = tabView.adapter
                adapter.items.forEach {
                    it.selected = false
                }
                // Entries stay in selectedItems; only their selected flag is reset.
                adapter.selectedItems.forEach {
                    it.selected = false
                }
                // A full refresh is used because any row may have changed.
                adapter.notifyDataSetChanged()
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View?) {
        dispatchClick(1111702, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchClick(i, *os)

}
