/*
 * Handles the search key of the menu search field. A non-blank query is sent to the view model.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.milevo.payapp.menu.main.v5.services.search.MenuSearchActivity

class SearchEditorActionListener2(
    private val activity: MenuSearchActivity)
 : TextView.OnEditorActionListener  {
override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    var consumeEvent = false
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (!(((activity.binding as MenuSearchBinding).searchHeader.searchInput.editText.text.trim().isNotEmpty()))) {
            // Whitespace-only input consumes the action without searching.
            consumeEvent = true
        } else {
            // The untrimmed text is passed, and false lets default handling continue.
            activity.viewModel.searchKeyword((activity.binding as MenuSearchBinding).searchHeader.searchInput.editText.text.toString())
        }
    }
    // Actions other than search also return false.
    return consumeEvent
}
}
