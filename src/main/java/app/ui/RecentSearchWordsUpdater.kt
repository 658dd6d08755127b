/*
 * Pushes a list of recent search words into the search screen's chip view and shows the
 * recent-search container only when the list has at least one word.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchRecentSearchWordView

class RecentSearchWordsUpdater(
    private val activity: PaycoIntegratedSearchActivity
) : (List<String>?) -> Unit {
    override fun invoke(recentWords: List<String>?) {
        // binding!! throws NullPointerException if the activity's binding is null at the time of
        // the call.
        val recentSearchWordView: PaycoIntegratedSearchRecentSearchWordView = activity.binding!!.recentSearchWordView
        recentSearchWordView.apply {
            paycoCouponSearchWordList = recentWords
            updateChips()
        }
        // The chip view gets the list and refreshes first; then a null or empty list hides the
        // container with GONE, which also removes it from layout.
        if(!recentWords.isNullOrEmpty()) {
            activity.binding!!.recentSearchContainer.visibility = View.VISIBLE
        } else {
            activity.binding!!.recentSearchContainer.visibility = View.GONE
        }
    }
}
