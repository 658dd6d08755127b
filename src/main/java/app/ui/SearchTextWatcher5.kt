/*
 * Shows the search bar's clear button only while the field holds text and hides it when emptied;
 * the other two callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.main.v5.services.search.widget.SearchBar

class SearchTextWatcher5(private val bar: SearchBar) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Invisible (4) keeps the button's layout space, while 0 makes it visible.
        if (s.toString().isEmpty()) bar.binding.clearButton.visibility = 4

        else bar.binding.clearButton.visibility = 0

    }
}
