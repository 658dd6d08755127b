/*
 * Passes the current text to listener on every edit.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher3(val listener: ResultCallback8) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the string "null" here, because toString is called on the
        // nullable value.
        listener.onMessage(s.toString())
    }
}
