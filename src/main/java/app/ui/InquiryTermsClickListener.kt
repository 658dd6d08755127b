package app.ui

import android.view.View
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.support.inquiry.terms.InquiryTermsActivity
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

/**
 * Click listener that opens the inquiry terms detail screen.
 *
 * Resolves the selected question category's agreement-personal-info content (falling back to
 * the default terms text) and starts [InquiryTermsActivity].
 *
 * @property activity activity used to read view models, resolve strings, start the terms screen
 *   and apply the activity transition
 */
internal class InquiryTermsClickListener(
    /** Activity hosting the inquiry write screen, used as context for navigation */
    private val activity: InquiryWriteActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity

        // Read the currently selected category (if any) from the activity view model
        val category = InquiryWriteActivity.getViewModel(activity).categoryLiveData.value

        // Resolve terms content: prefer the category-provided agreement text,
        // fall back to the default terms text
        val termsContent = if (category == null) {
            activity.getString(ResourceIds6.string.inquiry_terms_content)
        } else {
            category.agreementPersonalInfo.takeUnless { it.isNullOrBlank() }
                ?: PaycoApplication.instance.getString(ResourceIds6.string.inquiry_terms_content)
        }

        // Launch the terms detail activity with the resolved content
        activity.startActivity(InquiryTermsActivity.createIntent(activity, termsContent))
        applyActivityTransition(activity)
    }
}
