package com.milevo.payapp.menu.point.swap.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import app.ui.SwapOrderTypeClickListener
import com.milevo.payapp.R

/**
 * One choice (free or paid) of the point swap export order type: a radio row labelled with the
 * `value` attribute. DISABLE shows the row unselected and dimmed; a tap is still reported.
 */
class PointSwapExportSwapOrderTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { CHECKED, UNCHECKED, DISABLE }

    var state: State = State.UNCHECKED
        private set

    private val radioButton = RadioButton(context).apply {
        isClickable = false
        isFocusable = false
    }

    private var onClick: (() -> Unit)? = null

    init {
        addView(radioButton, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PointSwapExportSwapOrderTypeView, defStyleAttr, 0)
        radioButton.text = typedArray.getString(R.styleable.PointSwapExportSwapOrderTypeView_value)
        typedArray.recycle()
        setOnClickListener(SwapOrderTypeClickListener(this))
        setChecked(State.UNCHECKED)
    }

    fun setChecked(state: State) {
        this.state = state
        radioButton.isChecked = state == State.CHECKED
        radioButton.isEnabled = state != State.DISABLE
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    companion object {
        @JvmStatic
        fun handleOrderTypeClick(view: PointSwapExportSwapOrderTypeView, clickedView: View) {
            view.onClick?.invoke()
        }
    }
}
