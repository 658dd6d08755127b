package app.ui

import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.support.inquiry.write.ContactUsWriteActivity

import java.util.LinkedHashMap

import kotlinx.coroutines.launch

class ContactUsSubmitHandler(private val contactUsWriteActivity: ContactUsWriteActivity) : DialogListener {
    private fun submit() {
        val map = ContactUsWriteActivity.contentCategoryListView(
            contactUsWriteActivity
        ).levelModel.pickedMap() ?: LinkedHashMap()
        ContactUsWriteActivity.contentTypeDialog(contactUsWriteActivity).apply {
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
