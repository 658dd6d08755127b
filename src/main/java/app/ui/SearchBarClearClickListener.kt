/*
 * Click listener that clears the search bar's text field by setting its text to an empty string.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.search.widget.SearchBar

class SearchBarClearClickListener(
    val searchBar: SearchBar
) : View.OnClickListener {
    override fun onClick(v: View) {
        searchBar.binding.etSearch.setText("")
    }
}
