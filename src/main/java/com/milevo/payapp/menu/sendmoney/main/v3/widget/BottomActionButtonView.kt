package com.milevo.payapp.menu.sendmoney.main.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

/**
 * Full-width action button at the bottom of the send-money screens: shows a label and runs the
 * given action on tap while enabled.
 */
class BottomActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button = Button(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setButtonLabel(label: String) {
        button.text = label
    }

    fun setButtonClickListener(listener: () -> Unit) {
        button.setOnClickListener { if (isEnabled) listener() }
    }

    fun isButtonEnabled(): Boolean = button.isEnabled

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }
}
