/*
 * Shows a notice list as rows in a container and gives the bound edit text a border that follows
 * its focus and content. The layout is inflated into this view itself. Assigning the list or
 * attaching to a window clears the container and adds one item view per string. A focus listener
 * set at construction swaps the edit text background on every focus change.
 */
package com.milevo.payapp.menu.support.inquiry.write.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.ui.InquiryPersonalInfoNoticeBinding
import com.milevo.payapp.R

class InquiryPersonalInfoNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: InquiryPersonalInfoNoticeBinding =
        InquiryPersonalInfoNoticeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts empty, so a rebuild before any assignment leaves the container with no items.
     */
    private var noticeList: List<String> = ArrayList<String>()

    /**
     * The setter keeps the given list by reference and rebuilds at once. The getter hands back
     * that same list, so in-place edits appear only at the next rebuild, such as the next attach.
     */
    var personalInfoNotices: MutableList<String>
        get() = noticeList as MutableList<String>
        set(personalInfoNotices) {
            noticeList = personalInfoNotices
            rebuildNoticeViews()
        }

    /**
     * Runs after the binding initializer above, so the edit text already exists when the listener
     * is attached.
     */
    init {
        val editText: EditText = findEditText(this)
        editText.setOnFocusChangeListener { v, hasFocus ->
            updateFocusBackground(editText, context, v, hasFocus)
        }
    }

    private fun getContainer(): LinearLayout = binding.container as LinearLayout

    private fun rebuildNoticeViews() {
        // Clearing first stops rebuilds from stacking rows. A three-item list rebuilt on set and
        // again on attach still ends with three children.
        if (getContainer().childCount > 0) {
           getContainer().removeAllViews()
        }

        for (notice in noticeList) {
            val inquiryPersonalInfoNoticeItem =
                InquiryPersonalInfoNoticeItem(getContext())
            inquiryPersonalInfoNoticeItem.notice = notice

            getContainer().addView(inquiryPersonalInfoNoticeItem)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        rebuildNoticeViews()
    }

    companion object {
        const val TAG: String = ""

        private fun findEditText(v: InquiryPersonalInfoNoticeView): EditText = v.binding.editText

        // Dark border while focused or filled, light border when empty and unfocused.
        @JvmStatic
        fun updateFocusBackground(
            editText: EditText,
            context: Context,
            v: View,
            hasFocus: Boolean
        ) {
            val roundRectResId: Int
            // For example, an unfocused field holding "abc" keeps the dark border, while an empty
            // one switches to light.
            if (hasFocus) {
                roundRectResId = R.drawable.rounded_rect_4_border_payco_black
            } else if (editText.getText().length > 0) {
                roundRectResId = R.drawable.rounded_rect_4_border_payco_black
            } else {
                roundRectResId = R.drawable.rounded_rect_4_border_payco_black_light
            }
            ViewCompat.setBackground(editText, context.getDrawable(roundRectResId))
        }
    }
}
