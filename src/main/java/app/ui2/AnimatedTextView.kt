/*
 * Renders an amount string as a horizontal row of bold 32sp text views and animates the change
 * against the string shown before. Each setText call first stops any running animations and
 * removes every child. It then adds a leading spacer, adds the amount views for the chosen case,
 * and appends a label view through updateText. updateText is the only place currentText is stored.
 * The case is chosen by comparing string lengths and by matching the incoming text against the
 * formatted maxAmt.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import app.ui.AmountFormatter
import app.DensityUtil
import app.ui.PairKeyDecoder
import app.ui.ResourceIds6
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.SingleKeyDecoder

class AnimatedTextView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Upper bound that is formatted with AmountFormatter and compared against the incoming text;
     * it starts at 0, so until it is set, matches are checked against the formatted 0.
     */
    var maxAmt : Long = 0
    private var currentText = ""

    fun setText(value : String) {
        // Cek apakah amount bertambah atau berkurang
        if (value.length > currentText.length) {
            // A growing value equal to the formatted maxAmt shakes as one view, unless the
            // previous text was the formatted maxAmt/10. For example, with maxAmt 1000, going from
            // the formatted 100 to the formatted 1000 skips the shake and takes the slide-in path
            // below.
            if(value == AmountFormatter.formatObject(maxAmt) && currentText != AmountFormatter.formatObject(maxAmt.div(10))) {
                clearAnimations()
                resetSpacer()
                val textView = addAndGetTextView()
                textView.text = value
                textView.startAnimation(AnimationUtils.loadAnimation(
                    textView.context, ResourceIds6.anim.shake_left_right
                ))
                updateText(value)
            } else {
                clearAnimations()
                resetSpacer()
                // Everything except the last character stays still and only the newest character
                // slides in, so "12" to "123" gives a static "12" and an animated "3". A
                // one-character value gets only the animated view.
                if (value.length > 1) {
                    addAndGetTextView().text = value.substring(0, value.length - 1)
                }
                val textView = addAndGetTextView()
                textView.text = value.substring(value.length - 1, value.length)
                textView.startAnimation(
                    AnimationUtils.loadAnimation(
                        textView.context, ResourceIds6.anim.slide_down_fade_in_from_60_alpha_0_to_1
                    )
                )
                updateText(value)
            }
        } else if (value.length < currentText.length) {
            clearAnimations()
            resetSpacer()
            if (value.isNotEmpty()) {
                addAndGetTextView().text = value
            }
            updateText(value)
        } else {
            // Equal length means no character was added, so reaching the maximum again shakes
            // instead of sliding.
            if(value == AmountFormatter.formatObject(maxAmt)) {
                clearAnimations()
                resetSpacer()
                val textView = addAndGetTextView()
                textView.text = value
                textView.startAnimation(AnimationUtils.loadAnimation(
                    textView.context, ResourceIds6.anim.shake_left_right
                ))
                updateText(value)
            } else {
                clearAnimations()
                resetSpacer()
                addAndGetTextView().text = value
                updateText(value)
            }
        }
    }

    // Appends a trailing label after the amount views and remembers the shown value
    private fun updateText(value: String) {
        // Must run after the amount views so the label ends up last in the row. Its text is
        // decoded from two SeedSource values mixed bitwise.
        val labelView = addAndGetTextView()
        val key1 = SeedSource.current()
        val key2 = SeedSource.current()
        labelView.text = PairKeyDecoder.decode(
            "",
            (((-20165).inv() and key1) or (key1.inv() and 0x4ec4.inv())).toShort(),
            ((key2 or 0xffffd648.toInt()) and (key2.inv() or (-10680).inv())).toShort()
        )
        (labelView.layoutParams as LayoutParams).apply {
            leftMargin = DensityUtil.roundPx(4F)
        }
        labelView.requestLayout()
        labelView.invalidate()
        currentText = value
    }

    private fun clearAnimations() {
        // Runs before removeAllViews so the old children stop their animations before they are
        // dropped.
        for (position in 0 until childCount) {
            this[position].clearAnimation()
        }
    }

    private fun addAndGetTextView() : TextView {
        val textView = TextView(context)
        addView(textView)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        textView.textSize = 32f
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognised color.
        val key = SaltSource.current()
        textView.setTextColor(Color.parseColor(SingleKeyDecoder.decode(
            "",
            ((key or 0xffff837d.toInt()) and (key.inv() or (-31875).inv())).toShort()
        )))
        textView.requestLayout()
        textView.invalidate()
        return textView
    }

    private fun addSpacer() {
        val spacer = View(context)
        addView(spacer)
        // layoutParams is non-null here only because addView assigned defaults; the width comes
        // from DensityUtil.roundPx(24F).
        spacer.layoutParams.width = DensityUtil.roundPx(24F)
        spacer.requestLayout()
        spacer.invalidate()
    }

    private fun resetSpacer() {
        removeAllViews()
        addSpacer()
    }
}
