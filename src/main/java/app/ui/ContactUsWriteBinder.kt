/*
 * Inflates the contact-us write screen layout and collects its child views into a
 * ContactUsWriteBinding. invoke delegates to inflate with no parent; inflate creates the view
 * unattached and adds it to the parent itself only when asked; bind then looks up each required
 * child in a fixed order. The id variable is updated before every lookup. When a lookup returns
 * null, id still holds that view's id, so the thrown exception names the first view missing from
 * the layout.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.support.inquiry.write.widget.ContactUsFormContainer
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryAttachedFileItemContainer
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryCategoryView
import com.milevo.payapp.widget.UnderlineTextView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

/**
 * Implementing the function type lets this object be passed anywhere a LayoutInflater-to-binding
 * factory is expected.
 */
object ContactUsWriteBinder : (LayoutInflater) -> ContactUsWriteBinding {
    override fun invoke(layoutInflater: LayoutInflater): ContactUsWriteBinding {
        // With a null parent, the root element's layout params are not resolved against any
        // container.
        return inflate(layoutInflater, null, false)
    }

    fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ContactUsWriteBinding {
        // The inflater is always told not to attach, so it returns the layout root itself;
        // attachment is handled by hand below.
        val inflate = layoutInflater.inflate(ResourceIds6.layout.contact_us_write_activity, viewGroup, false)
        if (attachToParent) {
            // This throws when attachToParent is true but viewGroup is null, so callers must
            // supply a parent whenever they request attachment.
            viewGroup!!.addView(inflate)
        }
        return bind(inflate)
    }
    
    /**
     * Each lookup is nested inside the previous success, so reaching the constructor call means
     * every child was found and none of the fields is null.
     */
    fun bind(view: View): ContactUsWriteBinding {
        var id = ResourceIds6.id.agree_terms_checkbox
        val agreeTermsCheckbox = ViewBindings.findChildViewById<CheckBox>(view, id)
        if (agreeTermsCheckbox != null) {
            id = ResourceIds6.id.agreement_personal_info_container
            val agreementPersonalInfoContainer = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (agreementPersonalInfoContainer != null) {
                id = ResourceIds6.id.attach_file_trigger_button
                val attachFileTriggerButton = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (attachFileTriggerButton != null) {
                    id = ResourceIds6.id.attached_file_item_container
                    val attachedFileItemContainer = ViewBindings.findChildViewById<InquiryAttachedFileItemContainer>(view, id)
                    if (attachedFileItemContainer != null) {
                        id = ResourceIds6.id.inquiry_form_container
                        val inquiryFormContainer = ViewBindings.findChildViewById<ContactUsFormContainer>(view, id)
                        if (inquiryFormContainer != null) {
                            id = ResourceIds6.id.inquiry_submit_button
                            val inquirySubmitButton = ViewBindings.findChildViewById<BottomActionButtonBar>(view, id)
                            if (inquirySubmitButton != null) {
                                id = ResourceIds6.id.payco_app_bar
                                val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, id)
                                if (appBar != null) {
                                    id = ResourceIds6.id.question_category_view
                                    val questionCategoryView = ViewBindings.findChildViewById<InquiryCategoryView>(view, id)
                                    if (questionCategoryView != null) {
                                        // The cast requires the layout root to be a
                                        // RelativeLayout; any other root type fails here with
                                        // ClassCastException rather than with the
                                        // NullPointerException below.
                                        val rootView = view as RelativeLayout
                                        id = ResourceIds6.id.service_category_view
                                        val serviceCategoryView = ViewBindings.findChildViewById<InquiryCategoryView>(view, id)
                                        if (serviceCategoryView != null) {
                                            id = ResourceIds6.id.terms_view_button
                                            val termsViewButton = ViewBindings.findChildViewById<UnderlineTextView>(view, id)
                                            if (termsViewButton != null) {
                                                // The same root view is passed twice: as the first
                                                // argument and again in the slot after
                                                // questionCategoryView.
                                                return ContactUsWriteBinding(rootView, agreeTermsCheckbox, agreementPersonalInfoContainer, attachFileTriggerButton, attachedFileItemContainer, inquiryFormContainer, inquirySubmitButton, appBar, questionCategoryView, rootView, serviceCategoryView, termsViewButton)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first view id that is missing from the layout.
        val resourceName = view.resources.getResourceName(id)
        // The message is a decoded prefix followed by the full resource name of the missing id,
        // for example the name of terms_view_button when only that view is absent.
        throw NullPointerException(
            StringCipher.decode("", (CipherSeed.value() xor -12012).toShort(), (CipherSeed.value() xor -30188).toShort()) + resourceName
        )
    }
}
