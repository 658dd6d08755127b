/*
 * Applies a picked inquiry category, or no category, to the inquiry-writing screen. It rebuilds
 * the question-form area, personal-info notices, agreement section and submit button from that
 * pick. It is a function object, so an instance can be passed wherever a
 * (InquiryQuestionCategory?) -> Unit callback is expected. It works directly on the activity's
 * views, binding and view model.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryQuestionFormView
import com.milevo.payapp.model.support.inquiry.write.InquiryQuestionCategory

class CategorySelectionHandler(
    private val activity: InquiryWriteActivity
) : (InquiryQuestionCategory?) -> Unit {

    override fun invoke(category: InquiryQuestionCategory?) {
        activity.categoryView.setInquiryCategory(category)
        if (category == null) {
            activity.formContainer.visibility = View.GONE
            // Old form views are dropped so that a later pick does not stack its forms on top of
            // them.
            activity.formContainer.removeAllViews()
            activity.updatePersonalInfoNotices(activity.viewModel.defaultPersonalInfoNotices())
            activity.personalInfoNoticeView.visibility = View.GONE
            // The binding must exist when this runs, because the !! throws on null. With no
            // category, submit stays disabled and the agreement area stays hidden.
            activity.binding!!.inquirySubmitButton.isEnabled = false
            activity.binding!!.agreeContainer.visibility = View.GONE
        } else {
            val forms = category.questionForms
            val container = activity.formContainer
            // The list is stored on the container first, and the emptiness check and loop below
            // read it back from there.
            container.questionForms = forms
            container.removeAllViews()
            if (!container.questionForms.isNullOrEmpty()) {
                container.visibility = View.VISIBLE
                // One InquiryQuestionFormView is added for each form, in list order, so three
                // forms give three child views.
                container.questionForms?.map { form ->
                    val formView = InquiryQuestionFormView(container.context)
                    formView.setInquiryQuestionForm(form)
                    container.addView(formView)
                }
            } else {
                container.visibility = View.GONE
            }
            activity.updatePersonalInfoNotices(category.personalInfoNotices)
            activity.formContainer.visibility = View.VISIBLE
            if (!category.personalInfoNotices.isNullOrEmpty()) {
                activity.personalInfoNoticeView.visibility = View.VISIBLE
                activity.personalInfoNoticeView.setPersonalInfoNotices(
                    category.personalInfoNotices as MutableList<String>
                )
            } else {
                activity.personalInfoNoticeView.visibility = View.GONE
            }
            // The checkbox is cleared on each new pick, so consent given for an earlier category
            // does not carry over.
            activity.binding!!.agreeTermsCheckbox.isChecked = false
            activity.binding!!.inquirySubmitButton.isEnabled = true
            activity.binding!!.agreeContainer.visibility = View.VISIBLE
        }
    }
}
