/*
 * Forwards each finished edit of the receiver name to the view's callback as a string; the two
 * earlier TextWatcher hooks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui2.ReceiverNameEditTextView

/**
 * 받는 사람 이름 입력값이 바뀌면 콜백에 알린다
 */
class ReceiverNameWatcher(private val receiverNameView: ReceiverNameEditTextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty string, and nothing is sent while callback is null.
        receiverNameView.callback?.showMessage(s?.toString().orEmpty())
    }
}
