/*
 * A frame layout that inflates a bubble showing a formatted waiting-point amount inside a
 * localized label, and sets its own visibility through ViewVisibility depending on whether that
 * amount is positive. Assigning waitingPoint re-runs updateBubble, which also runs again when the
 * view attaches to a window. The starting amount comes from an XML attribute, falling back to 0
 * with an error log if reading fails. Clicks on the container go to a BubbleClickListener built
 * with this view.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.AmountFormatter
import app.ui.BubbleClickListener
import app.ui.ErrorLogger
import app.ui.MainNavigator
import app.ui.ResourceIds6
import app.ui.StringUtils2
import app.ui.ViewVisibility
import app.ui.WaitingPointBubbleBinding

class PaycoMainMoreServiceWaitingPointBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    companion object {
        @JvmField
        val WAITING_POINT_LABEL_RES: Int = ResourceIds6.string.payco_main_more_service_point_dashboard_waiting_point_label

        @JvmField
        val EMPTY_TEXT: String = ""
    }

    /**
     * Inflated with attachToParent true, so the bubble's views become children of this frame; it
     * is declared before init, so the setter can already reach binding there.
     */
    val binding: WaitingPointBubbleBinding = WaitingPointBubbleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var paycoMainMoreServiceListener: MainNavigator? = null

    /**
     * Every assignment, even of an unchanged value, re-runs updateBubble.
     */
    var waitingPoint: Int = 0
        set(value) {
            field = value
            updateBubble()
        }

    init {
        // Sample value for the layout preview
        if (isInEditMode()) {
            // The XML attribute read below can still overwrite this preview value.
            waitingPoint = 1234567
        }

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, ResourceIds6.styleable.PaycoMainMoreServiceWaitingPointBubbleView)

            try {
                // A missing attribute yields 0, which keeps the bubble hidden.
                waitingPoint = typedArray.getInt(
                    ResourceIds6.styleable.PaycoMainMoreServiceWaitingPointBubbleView_waitingPoint,
                    0
                )
            } catch (e: Exception) {
                waitingPoint = 0
                ErrorLogger.logError("", e.message, e)
            } finally {
                // Recycling in finally releases the typed array even when reading throws.
                typedArray.recycle()
            }
        }

        binding.container.setOnClickListener(BubbleClickListener(this))
    }

    // The bubble is only visible while there are waiting points
    private fun updateBubble() {
        ViewVisibility.setVisible(this, waitingPoint > 0)

        // For zero or negative amounts only visibility changes; the previous text stays in the
        // view.
        if (waitingPoint > 0) {
            val context = getContext()
            val waitingPointText = AmountFormatter.formatObject(waitingPoint)
            // The formatted amount, for example 1234567 in preview, fills the label's format
            // argument.
            val textLabel = context.getString(WAITING_POINT_LABEL_RES, waitingPointText)
            binding.waitingPointText.text = StringUtils2.toDisplayText(textLabel)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateBubble()
    }

}
