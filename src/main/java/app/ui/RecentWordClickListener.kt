/*
 * Click listener that tells the recent search word view's listener the search was cleared; nothing
 * happens while that listener is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchRecentSearchWordView

internal class RecentWordClickListener(private val wordView: PaycoIntegratedSearchRecentSearchWordView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        wordView.searchWordViewListener?.onSearchCleared()
    }
}
