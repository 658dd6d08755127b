/*
 * Receives popular search words, shows them in the activity's popularSearchWordView and then
 * refreshes that view.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity

class PopularSearchWordsLambda(private val mScrollListener: PaycoIntegratedSearchActivity) : (List<String>?) -> Unit {
    override fun invoke(words: List<String>?) {
        mScrollListener.binding!!.popularSearchWordView.apply {
            // A null word list throws here.
            searchWords = words!!
            refresh()
        }
    }
}
