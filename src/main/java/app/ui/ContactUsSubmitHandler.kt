/*
 * Confirm-dialog listener: the positive button sends the entries picked in the activity's category
 * list through the activity's view model, and the negative button does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity

import java.util.LinkedHashMap

import kotlinx.coroutines.launch

class ContactUsSubmitHandler(private val contactUsWriteActivity: InquiryWriteActivity) : DialogListener {
    private fun submit() {
        // A null pick result becomes an empty map, so confirming still sends, just with no
        // entries.
        val map = InquiryWriteActivity.contentCategoryListView(
            contactUsWriteActivity
        ).levelModel.pickedMap() ?: LinkedHashMap()
        InquiryWriteActivity.contentTypeDialog(contactUsWriteActivity).apply {
            // Progress is raised before the launch, so it is already on while the send runs.
            progress.value = true
            viewModelScope.launch {
                sendModel(map)
            }
        }
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        submit()
    }
}
