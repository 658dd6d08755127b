/*
 * Back-press handler for store search, enabled from construction. A press while the search input
 * has focus only clears that focus; a press without focus closes the activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchBackCallback(
    private val activity: StoreSearchActivity
) : OnBackPressedCallback(
    true
) {

    override fun handleOnBackPressed() {
        if (activity.binding.searchInput.hasFocus()) {
            activity.binding.searchInput.clearFocus()
        } else {
            activity.finish()
        }
    }
}
