/*
 * Renders one inquiry question as a labelled text field whose look depends on the bound
 * InquiryQuestionForm. Assigning inquiryQuestionForm goes through the private form setter, which
 * calls bindForm; bindForm runs again on attach to window. bindForm sets the title, hint and which
 * decoration is visible, then picks the single-line or multi-line EditText setup, the latter also
 * attaching a text watcher.
 */
package com.milevo.payapp.menu.support.inquiry.write.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.milevo.payapp.R
import com.milevo.payapp.model.support.inquiry.write.InquiryQuestionForm

import app.DensityUtil
import app.ui.InquiryFocusListener
import app.ui.InquiryTextWatcher
import app.ui.InquiryQuestionFormBinding
import app.ui.KeyProvider
import app.ui.StringCipher
import app.ui.ViewVisibility

class InquiryQuestionFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = InquiryQuestionFormBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleView get() = binding.title

    private val editText get() = binding.input

    private var form: InquiryQuestionForm? = null
        set(value) {
            field = value
            bindForm()
        }

    /**
     * Public entry point; every assignment triggers a full rebind through the private setter.
     */
    var inquiryQuestionForm: InquiryQuestionForm?
        get() = form
        set(value) {
            form = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindForm()
    }

    private fun bindForm() {
        // Skips binding in the layout editor preview, where no form is set.
        if (isInEditMode) {
            return
        }

        // With no form the whole view is hidden, and no field setup runs.
        val form = form ?: run {
            visibility = View.GONE
            return
        }

        with(titleView) {
            text = form.label ?: ""
        }

        with(binding.underline) {
            ViewVisibility.setVisible(this, form.isSingleLine)
        }
        // The multi-line container is only shown for questions that are not single-line.
        with(binding.multiLineLayout) {
            ViewVisibility.setVisible(this, !form.isSingleLine)
        }

        with(editText) {
            hint = form.hint
        }

        if (form.isSingleLine) {
            configureEditTextSingleLine()
        } else {
            configureEditText()
        }
    }

    private fun configureEditTextSingleLine() {
        with(editText) {
            minLines = 1
            maxLines = 1
            // Keyboard shows Next, moving focus on to the following field instead of inserting a
            // newline.
            imeOptions = EditorInfo.IME_ACTION_NEXT
            inputType = InputType.TYPE_CLASS_TEXT
            onFocusChangeListener = InquiryFocusListener(this@InquiryQuestionFormView)
        }
    }

    private fun configureEditText() {
        with(editText) {
            // Fixed 138dp box height for long answers, converted to pixels for the current
            // density.
            layoutParams.height = DensityUtil.dpToPx(this@InquiryQuestionFormView.context, 138f)
            // Reassigning the same params object makes the view request layout, so the new height
            // takes effect.
            layoutParams = layoutParams
            gravity = Gravity.TOP
            // Caps answers at 1000 characters; longer pasted or typed input is cut off.
            filters = arrayOf(InputFilter.LengthFilter(1000))
            setSingleLine(false)
            // Without an editor action, Enter inserts a newline.
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            scrollBarStyle = View.SCROLLBARS_INSIDE_INSET

            ViewCompat.setBackground(this, context.getDrawable(R.drawable.ic_input_box_normal_message))
            setPadding(DensityUtil.dpToPx(context, 18f), DensityUtil.dpToPx(context, 16f), DensityUtil.dpToPx(context, 18f), DensityUtil.dpToPx(context, 16f))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            ViewCompat.setBackground(this, context.getDrawable(R.drawable.ic_input_box_normal_message_focus))

            addTextChangedListener(InquiryTextWatcher(this@InquiryQuestionFormView))
        }
    }

    companion object {
        /**
         * Computed once when the companion object initializes, which calls KeyProvider.getKey at
         * that point.
         */
        @JvmField
        val EMPTY_TEXT: String = KeyProvider.getKey().let { key ->
            StringCipher.decode("", ((28043.inv() and key) or (key.inv() and 0x6d8b)).toShort())
        }
    }
}
