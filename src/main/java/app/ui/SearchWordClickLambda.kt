package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchRecentSearchWordView

/**
 * Click on a recent search word chip: hands the word to the search screen, which searches it again.
 */
class SearchWordClickLambda(
    private val wordView: PaycoIntegratedSearchRecentSearchWordView,
) : Function1<String, Unit> {

    override fun invoke(searchWord: String) {
        wordView.searchWordViewListener?.onSearchTextChanged(searchWord)
    }
}
