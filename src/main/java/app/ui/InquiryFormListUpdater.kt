/*
 * Turns a list of FormField entries into InquiryQuestionForm items and rebuilds the inquiry form
 * container so it shows one InquiryQuestionFormView per item. Each form's type is compared with
 * two decoded type codes: a match with the first gives a form with the flag set, a match with the
 * second gives one with the flag cleared, and a form matching neither is dropped. The resulting
 * list is stored on the container, and the container's views are then rebuilt from it. The class
 * serves as a one-argument callback, so invoke is the entry point.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryQuestionFormView
import com.milevo.payapp.model.support.inquiry.write.InquiryQuestionForm
import java.util.ArrayList

class InquiryFormListUpdater(private val activity: InquiryWriteActivity) : Function1<Any?, Any?> {
    private fun updateInquiryForms(inquiryForms: List<FormField>) {
        val inquiryFormContainer = InquiryWriteActivity.contentCategoryListView(activity).formContainer
        // The forms are stored on the container first, and the loop below reads them back from the
        // container rather than from the argument.
        inquiryFormContainer.forms = inquiryForms
        val questionForms = ArrayList<InquiryQuestionForm>()
        for (form in inquiryFormContainer.forms) {
            val type = form.type
            // Both seeds are drawn again for each form, so the flagged type code is decoded anew
            // on every pass.
            val firstSeed = RegisterBank.computeIntHash()
            val secondSeed = RegisterBank.computeIntHash()
            // Type code of forms that are added with the flag set
            val flaggedType = ByteUtils2.decodeWithKey(
                "",
                ((firstSeed or 0x675d) and (firstSeed.inv() or 26461.inv())).toShort(),
                ((secondSeed or 0x2425) and (secondSeed.inv() or 9253.inv())).toShort()
            )
            if (type == flaggedType) {
                val title = form.title
                val placeholder = form.placeholder
                val code = form.code
                val required = form.required
                val description = form.description
                val length = form.length
                // The third argument is the flag. Apart from the flag, the fields are copied in
                // the same order in both branches.
                val questionForm = InquiryQuestionForm(title, placeholder, true, code, required, description, length)
                questionForms.add(questionForm)
            } else {
                val seed = SecureSeed.randomInt()
                // The key comes from a fresh random seed, and the loop below mixes it with each
                // character's index.
                val key = ((32754.inv() and seed) or (seed.inv() and 0x7ff2)).toShort()
                // Decodes the type code of forms that are added with the flag cleared
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var decodedLength = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    codes[decodedLength] = strategy.transform(strategy.measure(ch) - (key.toInt() xor decodedLength))
                    decodedLength++
                }
                val plainType = String(codes, 0, decodedLength)
                // Matching is exact string equality. A form whose type matches neither code adds
                // nothing, so the output can be shorter than the input but keeps the input order.
                if (type == plainType) {
                    val title = form.title
                    val placeholder = form.placeholder
                    val code = form.code
                    val required = form.required
                    val description = form.description
                    val length = form.length
                    val questionForm = InquiryQuestionForm(title, placeholder, false, code, required, description, length)
                    questionForms.add(questionForm)
                }
            }
        }
        inquiryFormContainer.questionForms = questionForms
        // Old child views are cleared before the null or empty check, so an empty result also
        // leaves no stale views.
        inquiryFormContainer.removeAllViews()
        val storedForms = inquiryFormContainer.questionForms
        if (storedForms == null || storedForms.isEmpty()) {
            // 8 is View.GONE, so with no question forms the container takes no layout space.
            inquiryFormContainer.visibility = 8
        } else {
            // 0 is View.VISIBLE.
            inquiryFormContainer.visibility = 0
            val currentForms = inquiryFormContainer.questionForms
            if (currentForms != null) {
                val results = ArrayList<Any?>()
                val iterator = currentForms.iterator()
                while (iterator.hasNext()) {
                    val questionForm = iterator.next()
                    val context = inquiryFormContainer.context
                    val formView = InquiryQuestionFormView(context)
                    formView.inquiryQuestionForm = questionForm
                    inquiryFormContainer.addView(formView)
                    results.add(Unit)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(forms: Any?): Any {
        // If the argument is not a List, this throws a ClassCastException. The element type is not
        // checked here.
        updateInquiryForms(forms as List<FormField>)
        return Unit
    }
}
