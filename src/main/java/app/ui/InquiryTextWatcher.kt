/*
 * Re-checks the inquiry submit button after every edit. It is enabled only when the text is
 * non-empty, the terms box is checked and the form container is valid.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryQuestionFormView

internal class InquiryTextWatcher(private val view: InquiryQuestionFormView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NOP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // NOP
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // The view's context must be an InquiryWriteActivity, or this cast throws; a null
            // Editable skips the whole check.
            val activity = view.context as InquiryWriteActivity
            if (s.isEmpty()) {
                activity.binding!!.inquirySubmitButton.setPositiveButtonEnable(false)
            } else {
                activity.binding!!.inquirySubmitButton.setPositiveButtonEnable(activity.binding!!.agreeTermsCheckbox.isChecked && !activity.binding!!.inquiryFormContainer.isInvalid())
            }
        }
    }
}
