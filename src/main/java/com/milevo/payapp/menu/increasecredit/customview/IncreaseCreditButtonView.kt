/*
 * Inflates a button layout with a label and an icon, and offers setters to change them after
 * construction. The binding is created once in the constructor, and every method reaches it
 * through a non-null assertion. The label setter and the click setter return this view, so calls
 * can be chained.
 */
package com.milevo.payapp.menu.increasecredit.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.IncreaseCreditButtonBinding
import app.ui.StringUtils2

class IncreaseCreditButtonView : ConstraintLayout {

    private var binding: IncreaseCreditButtonBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = IncreaseCreditButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun hideLabels() = binding!!.run {
        labelText.visibility = GONE_VISIBILITY
        actionIcon.visibility = GONE_VISIBILITY
    }

    /**
     * Calls chain, as in view.setLabelText("Go").setButtonClickListener(l), because the run result
     * is replaced by this.
     */
    fun setLabelText(label: String) = binding!!.run {
        labelText.visibility = View.VISIBLE
        labelText.text = StringUtils2.toText(label)
    }.let {
        this
    }

    /**
     * The listener goes on the inner button view, not on this container, so taps elsewhere in the
     * layout do not trigger it.
     */
    fun setButtonClickListener(listener: View.OnClickListener) = binding!!.button.run {
        setOnClickListener(listener)
    }.let {
        this
    }

    private companion object {
        private const val GONE_VISIBILITY = View.GONE
    }
}
