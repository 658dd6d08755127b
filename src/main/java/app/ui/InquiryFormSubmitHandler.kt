/*
 * Gathers the inquiry form's answers when invoked with 0. Each question view in the category list
 * becomes an InputItem, the content-type text is appended, and the whole list is submitted under
 * the selected category's id.
 */
package app.ui

import androidx.core.view.children
import androidx.lifecycle.LiveData
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryQuestionFormView

class InquiryFormSubmitHandler(
    private val activity: InquiryWriteActivity
) : (Int?) -> Unit {

    override fun invoke(p1: Int?) {
        // Any other value, including null, does nothing.
        if (p1 != null && p1 == 0) {
            val inputList = ArrayList<InputItem>()

            val childViews = activity.contentCategoryListView.container
            val questionViews = childViews
                .children.filterIsInstance<InquiryQuestionFormView>()
                .map { children ->
                    children.toInputItem()
                }
                .toList()
            inputList.addAll(questionViews)

            val value: String? = (activity.contentTypeDialog.contentText as LiveData<String>).value
            // The content text is appended last, and a null LiveData value becomes an empty
            // string.
            inputList += InputItem(value ?: "", StringDecoderJ.decode("", (CipherSeed.randomInt() xor 0x4f9b).toShort(), (CipherSeed.randomInt() xor 0x1975).toShort()), StringDecoderM.decode("", (DecodeSeed.randomInt() xor 0x6734).toShort()))

            // Throws NullPointerException if no category is selected.
            activity.contentTypeDialog.submitInquiry(
                (activity.contentTypeDialog.selectedCategory.value ?: throw NullPointerException()).id, inputList)
        }
    }
}
