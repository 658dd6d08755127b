/*
 * Shows the current character count of an EditText in the inquiry form's counter label.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryQuestionFormView

class CounterTextWatcher(
  private val view: InquiryQuestionFormView,
  private val text: EditText
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable?) {
    // Runs after every edit, including deletions. It reads the length from the watched EditText
    // rather than s and counts UTF-16 units.
    view.binding.counterText.text = text.text.length.toString()
  }
}
