/*
 * Shows a shortcut header with a title, description and button label, and passes button clicks to
 * a caller-supplied listener. It inflates its layout into itself and copies the stored values to
 * its child views when setViewWithData is called and again when attached to a window, so data set
 * before attachment still shows.
 */
package com.milevo.payapp.menu.creditinfo.state.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.milevo.payapp.R

class CreditInfoStateSummaryHeaderShortcutView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The lookups are lazy so they run only after init has inflated the layout, when these child
     * ids can be found.
     */
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val descView: TextView by lazy { findViewById<TextView>(R.id.tv_desc) }
    private val buttonView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.layout_button) }
    private val buttonTextView: TextView by lazy { findViewById<TextView>(R.id.tv_button) }

    var titleText: String? = null
    var descText: String? = null
    var buttonText: String? = null
    var onButtonClickListener: OnClickListener? = null

    init {
        inflate(context, R.layout.credit_info_state_summary_header_shortcut_view, this)
    }

    // Binds only once all data has been provided.
    private fun bindViews() {
        // If any value is null, nothing is bound or cleared, and assigning the public properties
        // alone never triggers binding.
        if (titleText != null && descText != null && buttonText != null && onButtonClickListener != null) {
            titleView.text = titleText
            descView.text = descText
            buttonTextView.text = buttonText
            buttonView.setOnClickListener(onButtonClickListener)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindViews()
    }

    fun setViewWithData(strTitle: String, strDesc: String, strButton: String, onButtonClickListener: OnClickListener) {
        titleText = strTitle
        descText = strDesc
        buttonText = strButton
        this.onButtonClickListener = onButtonClickListener

        bindViews()
    }
}
