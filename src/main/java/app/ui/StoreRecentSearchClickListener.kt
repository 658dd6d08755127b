/*
 * On click, empties the recent-search container and the shared account list, stores one key-value
 * entry in AutoChargeConfig, then tells the search listener to dismiss.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.search.StoreRecentSearchView

class StoreRecentSearchClickListener(
    private val view: StoreRecentSearchView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val searchView = view

        searchView.binding.container.removeAllViews()
        val config = AutoChargeConfig.getInstance()
        AutoChargeConfig.accountList.clear()
        config.putValue(
            KeyedStringDecoder.decodeWithKey(
                "",
                (OffsetSeed.value() xor 0xffffaab5.toInt()).toShort(),
                (OffsetSeed.value() xor 0xffffe730.toInt()).toShort()
            ),
            ValueStringDecoder.decode("", (OffsetSeed.value() xor 0xffffd4a6.toInt()).toShort())
        )
        // With no listener set, the ?. skips the dismiss, but the clearing and the stored entry
        // above still take effect.
        searchView.storeSearchListener?.onDismiss()
    }
}
