/*
 * Routes ListEventListener callbacks to SearchActivity: a selected item's string goes to
 * selectItem, and a refresh calls the static SearchActivity.refresh.
 */
package app.ui

import com.milevo.payapp.menu.store.search.SearchActivity

class SearchActivityBridge(@JvmField val activity: SearchActivity) : ListEventListener {

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            485 -> {
                val item = args[0] as String
                activity.selectItem(item)
            }
            1000 -> {
                SearchActivity.refresh(activity)
            }
        }
        // Both branches fall through to return null, and the listener methods discard it.
        return null
    }

    override fun onItemSelected(item: String) = dispatch(400775, item).let { }

    override fun onRefresh() = dispatch(110170).let { }

    override fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
