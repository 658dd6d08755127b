package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity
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
            val activity = view.context as ContactUsWriteActivity
            if (s.isEmpty()) {
                activity.binding.bottomActionBar.setPositiveButtonEnable(false)
            } else {
                activity.binding.bottomActionBar.setPositiveButtonEnable(activity.binding.agreeCheckBox.isChecked && !activity.binding.questionForm.isInvalid())
            }
        }
    }
}
