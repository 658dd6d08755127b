/*
 * Reacts to a category choice on the inquiry-writing screen. A null choice hides and empties the
 * category container. A non-null choice unchecks the checkbox, enables submit, shows the chosen
 * category and launches a load on the view model keyed by its id.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import kotlinx.coroutines.launch

class ContactUsCategoryListener(private val activity: InquiryWriteActivity) :
    (PointCategory?) -> Unit {
    override fun invoke(selectedCategory: PointCategory?) {
        applyCategoryState(selectedCategory)
    }

    fun applyCategoryState(selectedCategory: PointCategory?) {
        val view = InquiryWriteActivity.contentCategoryListView(activity)
        if (selectedCategory == null) {
            view.categoryContainer.visibility = View.GONE
            view.categoryContainer.removeAllViews()
        } else {
            view.checkBox.isChecked = false
            view.submitButton.isEnabled = true
            view.categoryLayout.visibility = View.VISIBLE
            view.categoryView.setInquiryCategory(selectedCategory)
            val viewModel = InquiryWriteActivity.contentTypeDialog(activity)
            val requestCode = selectedCategory.categoryId
            viewModel.viewModelScope.launch {
                viewModel.loadTransfers(requestCode, null)
            }
        }
        // Runs in both branches, so every selection, including a cleared one, rebinds the bottom
        // bar to a fresh ContactUsSubmitHandler.
        view.bottomBar.setOnBottomActionButtonListener(ContactUsSubmitHandler(activity))
    }
}
