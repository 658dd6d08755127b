/*
 * Watches a search field and, after each edit, filters the list through the activity's view model
 * when the text differs from the activity's current keyword.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.main.v5.services.search.MenuSearchActivity
import kotlinx.coroutines.launch

class SearchTextWatcher4(private val activity: MenuSearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // not use
    }

    override fun afterTextChanged(s: Editable?) {
        // When the text equals the current keyword, no filter runs; the keyword is cleared
        // instead.
        if (activity.currentKeyword != s.toString()) {
            // Filtering is a suspend call, so it is launched in the view model's scope.
            activity.viewModel.viewModelScope.launch {
                activity.viewModel.filterInvoiceListCoroutine(s.toString())
            }
        } else {
            activity.setKeyword("")
        }
        // Checked apart from the branch above, so a null or empty field also removes recent items.
        if (s == null || s.isEmpty()) {
            activity.viewModel.removeRecentItems()
        }
    }
}
