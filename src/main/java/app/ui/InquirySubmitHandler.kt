/*
 * Dialog listener that submits an inquiry when the positive button is pressed or when dispatch
 * gets a matching id. A submission reads the activity's view model and stops with a notice if the
 * service or question category is unset. Otherwise it joins the question and answer of each
 * question form into one string. It then reads the category number, the personal info text and the
 * attached files from the activity and hands them to the view model's startTransfer. The negative
 * button does nothing.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryPersonalInfoNoticeView
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryQuestionFormView

class InquirySubmitHandler(
    val activity: InquiryWriteActivity,
) : DialogListener {

    private fun dispatchSubmit() {
        val viewModel = InquiryWriteActivity.getViewModel(activity)

        val serviceCategory = viewModel.serviceCategory.value
        // The category checks run in order, so only the first missing selection is reported and no
        // request is sent.
        if (serviceCategory == null) {
            DialogHelper6.showNotice(activity, activity.getString(R.string.inquiry_select_service_category))
            return
        }

        val questionCategory = InquiryWriteActivity.getViewModel(activity).questionCategory.value
        if (questionCategory == null) {
            DialogHelper6.showNotice(activity, activity.getString(R.string.inquiry_select_question_category))
            return
        }

        // 질문 양식의 질문과 답변을 하나의 문자열로 조합
        val formContainer = activity.formContainer
        var inquiryContent = ""
        // Only InquiryQuestionFormView children add text; all other child views are skipped.
        for (i in 0 until formContainer.childCount) {
            val child = formContainer.getChildAt(i)
            if (child is InquiryQuestionFormView) {
                val questionText = InquiryQuestionFormView.getQuestionView(child).text
                val answerText = InquiryQuestionFormView.getAnswerView(child).text
                // Each entry is the question text, then a separator from StringDecoderB, then the
                // answer text.
                inquiryContent += StringBuilder().append(questionText.toString()).append(StringDecoderB.decodeString("", (SeedProvider6.computeIntHash() xor 0x3c1d).toShort(), (SeedProvider6.computeIntHash() xor 0x4edd).toShort())).append(answerText).toString()
                // The position test counts all children, not only form views, so a trailing
                // separator remains when the last form view is not the container's last child.
                if (i < formContainer.childCount - 1) {
                    val separatorKey = (SeedProvider1.computeIntHash() xor -13706).toShort()
                    val separatorOffset = (SeedProvider1.computeIntHash() xor -23486).toShort()
                    val separatorCodes = IntArray("".length)
                    val separatorReader = CodePointReader("")
                    var separatorLength = 0
                    while (separatorReader.hasNext()) {
                        val codePoint = separatorReader.next()
                        val shifter = CharShifter.of(codePoint)
                        // Each code point drops by separatorKey plus its index and by
                        // separatorOffset; with key 2, offset 5 and index 1, a value of 100
                        // becomes 92.
                        separatorCodes[separatorLength] = shifter.encode(shifter.decode(codePoint) - (separatorKey + separatorLength) - separatorOffset)
                        separatorLength++
                    }
                    inquiryContent += String(separatorCodes, 0, separatorLength)
                }
            }
        }

        // 선택된 문의 카테고리 번호, 선택이 없으면 -1
        val categoryNumber = activity.questionCategoryView.inquiryCategory?.getCategoryNumber() ?: -1

        // 개인정보 안내 뷰의 입력 내용
        val personalInfoText = InquiryPersonalInfoNoticeView.getTextView(activity.personalInfoNoticeView).text.toString()

        // 첨부 파일 수집
        val collectAttachedFiles = activity.attachedFileItemContainer.collectAttachedFiles()

        // 문의 등록 요청
        InquiryWriteActivity.getViewModel(activity).startTransfer(inquiryContent, categoryNumber, personalInfoText, collectAttachedFiles)
    }

    override fun onClickPositiveButton() {
        dispatchSubmit()
    }

    override fun onClickNegativeButton() {
    }

    // 호출 코드에 따라 동작을 선택하며, 등록 동작 외에는 아무것도 하지 않음
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The submission runs only when the id modulo a value derived from SeedProvider1 equals
        // 7879; every call returns null.
        if (id % (0x586c8949 xor SeedProvider1.computeIntHash()) == 7879) {
            dispatchSubmit()
        }
        return null
    }
}
