/*
 * Shows the search screen's clear icon only while the input holds non-whitespace text, rechecking
 * on every text change.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchTextWatcher(
    private val activity: StoreSearchActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = activity.binding
        // Reads the field itself rather than s; whitespace-only text counts as empty, so the icon
        // is hidden.
        binding.clearImageView.visibility = if (binding.searchEditText.text?.isNotBlank() == true) View.VISIBLE else View.GONE
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
