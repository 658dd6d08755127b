/*
 * Applies a chosen service category to the inquiry write screen. It enables and fills the service
 * category view, rebinds the question category click listener with that category, loads its
 * question categories into the list, and clears the checkbox.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.model.support.inquiry.write.InquiryServiceCategory

class InquiryCategoryBinder(private val activity: InquiryWriteActivity) : (InquiryServiceCategory?) -> Unit {
    override fun invoke(category: InquiryServiceCategory?) {
        activity.serviceCategoryView.setEnable(true)
        activity.serviceCategoryView.setInquiryCategory(category)
        activity.questionCategoryView.setOnClickListener(InquiryCategoryClickListener2(category, activity))
        // A null category, or one without question categories, leaves the list empty.
        if (category == null) {
            activity.serviceCategoryListView.setInquiryCategories(emptyList())
        } else {
            activity.serviceCategoryListView.setInquiryCategories(category.questionCategories ?: emptyList())
        }
        activity.binding!!.checkBox.isChecked = false
    }
}
