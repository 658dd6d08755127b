/*
 * Click handler for clearing a search. It empties the search input, gives focus back to it and
 * then shows the soft keyboard, so the user can type again at once.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.search.SearchActivity

class SearchClearClickListener(private val binding: SearchBinding,private val activity: SearchActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        binding.apply {
            searchInput.setText("")
            searchInput.requestFocus()
        }
        SoftInputHelper.showKeyboard(activity)
    }
}
