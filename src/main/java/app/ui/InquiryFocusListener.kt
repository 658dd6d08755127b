/*
 * Passes every focus change of the attached view, whether gained or lost, to the form's underline
 * through setFocused.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryQuestionFormView

class InquiryFocusListener(private val inquiryForm: InquiryQuestionFormView) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        haveFocus: Boolean,
    ) {
        inquiryForm.binding.underline.setFocused(haveFocus)
    }
}
