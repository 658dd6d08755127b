/*
 * Forwards its fixed query to the storeSearchListener of searchView on each click. If that
 * listener is null, the click does nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.search.StoreRecentSearchView

class RecentSearchClickListener(val searchView: StoreRecentSearchView, val query: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        searchView.storeSearchListener?.onResult(query)
    }
}
