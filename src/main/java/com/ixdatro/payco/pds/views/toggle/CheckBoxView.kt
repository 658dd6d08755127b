/*
 * A composite checkbox that inflates a layout holding a toggle image and a label, then configures
 * both from XML attributes. Its public methods and the companion's updateAccessibility all funnel
 * into one private dispatch method, which picks its work by an integer selector. The label text
 * and the toggle's checked state are combined into the row's accessibility description, which is
 * rebuilt after construction and after each setText call. During measurement the label's vertical
 * margins are adjusted so that a single text line stays centred against the toggle image.
 */
package com.ixdatro.payco.pds.views.toggle

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.ui.AccessibilityUtils
import app.ui.CheckBoxClickListener
import app.ui.Expandable
import app.ui.PdsResources

class CheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    lateinit var layout: LinearLayout
    lateinit var toggleImage: ToggleImageView
    lateinit var textView: TextView

    var listener: Expandable? = null

    @Suppress("UNCHECKED_CAST")
    private fun <T> dispatch(selector: Int, vararg args: Any?): T? = when (selector) {
        1128100 -> { // updateAccessibility(view: CheckBoxView): void
            val view = args[0] as CheckBoxView

            // The state is read from the toggle image when this runs, so the description holds the
            // checked state at that moment.
            val accessibilityCheckState = when (view.toggleImage.isChecked) {
                true  -> PdsResources.string.pds_checkbox_checked_accessibility
                false -> PdsResources.string.pds_checkbox_unchecked_accessibility
            }

            // The label text and the state string are joined directly, with no separator between
            // them.
            AccessibilityUtils.applyAccessibilityDelegate(
                view.layout,
                "${view.textView.text}${view.resources.getString(accessibilityCheckState)}"
            )

            // A new listener built around the view replaces any click listener that was on the
            // layout before.
            view.layout.setOnClickListener(CheckBoxClickListener(view))
            null
        }
        727801 -> { // getter isChecked
            val result = toggleImage.isChecked as T
            result
        }
        1115962 -> { // setChecked(value: Boolean): void
            val value = args[0] as Boolean
            toggleImage.setChecked(value)
            null
        }
        388163 -> { // setOnCheckboxChangeListener(listener: Expandable?): void
            val l = args[0] as Expandable?
            listener = l
            null
        }
        1188744 -> { // setText(text: String): void
            val text = args[0] as String
            textView.text = text
            updateAccessibility(this)
            null
        }
        436691 -> { // onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): void
            val widthMeasureSpec = args[0] as Int
            val heightMeasureSpec = args[1] as Int

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // A lineCount of 0, as before the text is laid out, is treated as 1 so the division
            // below never divides by zero.
            val numberOfLines =
                if (textView.lineCount > 1) textView.lineCount
                else 1

            // The toggle height minus the height of one text line. For example, a toggle of 24 px
            // with two lines totalling 40 px gives 24 - 20 = 4.
            val suggestMargin = toggleImage.measuredHeight - (textView.measuredHeight / numberOfLines)

            // When the result is zero or negative, the margins from the previous pass are left as
            // they are.
            if (suggestMargin > 0) {
                val params = textView.layoutParams as LinearLayout.LayoutParams
                // Integer halving loses an odd pixel: a gap of 5 gives margins of 2 and 2.
                params.topMargin = suggestMargin / 2
                params.bottomMargin = suggestMargin / 2
                // Assigning the params again makes the view request another layout, so the new
                // margins take effect.
                textView.layoutParams = params
            }
            null
        }
        else -> null
    }

    fun isChecked() : Boolean = dispatch<Boolean>(727801) as Boolean
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        dispatch<Unit>(436691, widthMeasureSpec, heightMeasureSpec)
    }
    fun setChecked(value: Boolean) {
        dispatch<Unit>(1115962, value)
    }
    fun setOnCheckboxChangeListener(listener: Expandable?) {
        dispatch<Unit>(388163, listener)
    }
    fun setText(text: String) {
        dispatch<Unit>(1188744, text)
    }

    init {
        // The layout is inflated without attaching it to this view and then added by hand as its
        // only child.
        val view = LayoutInflater.from(context).inflate(
            PdsResources.layout.pds_check_box_view, this, false)
        addView(view)

        layout = view.findViewById(PdsResources.id.pds_checkbox_view_checkbox_layout)
        toggleImage = view.findViewById(PdsResources.id.pds_checkbox_view_toggle_image_view)
        textView = view.findViewById(PdsResources.id.pds_checkbox_view_text_view)

        val typedArray = context.obtainStyledAttributes(
            attrs, PdsResources.styleable.CheckBoxView, defStyleAttr, 0)

        updateToggleType(typedArray)

        // Enabled defaults to true, and the toggle image copies the layout's value a few lines
        // below.
        layout.isEnabled = typedArray.getBoolean(PdsResources.styleable.CheckBoxView_pdsIsEnabled, true)

        toggleImage.setImageSize(typedArray.getDimensionPixelSize(PdsResources.styleable.CheckBoxView_pdsImageSize, -1))
        toggleImage.setChecked(typedArray.getBoolean(PdsResources.styleable.CheckBoxView_pdsIsChecked, false))
        toggleImage.isEnabled = layout.isEnabled
        // The text appearance is applied first, so the colour and size set after it replace
        // whatever the appearance defines.
        textView.setTextAppearance(typedArray.getResourceId(
            PdsResources.styleable.CheckBoxView_textStyle, PdsResources.style.PDS_TextAppearance_Body2))
        textView.setTextColor(ContextCompat.getColor(this.context, typedArray.getResourceId(
            PdsResources.styleable.CheckBoxView_fontColor, PdsResources.color.pds_payco_black)))
        textView.text = typedArray.getString(PdsResources.styleable.CheckBoxView_text)
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(PdsResources.styleable.CheckBoxView_textSize, 14f))

        // This runs last, so the description includes the text that was just set from the
        // attributes.
        updateAccessibility(this)
    }

    private fun updateToggleType(typedArray: TypedArray) {
        val imageTypeNum = typedArray.getInt(PdsResources.styleable.CheckBoxView_pdsToggleImageType, 0)
        // Values outside 0 to 3 fall back to PRIMARY, just as a missing attribute does.
        val imageType = when (imageTypeNum) {
            0  -> PaycoToggleImageType.PRIMARY
            1  -> PaycoToggleImageType.SECONDARY
            2  -> PaycoToggleImageType.TERTIARY
            3  -> PaycoToggleImageType.QUATERNARY
            else -> PaycoToggleImageType.PRIMARY
        }

        toggleImage.setImageType(imageType)
        // The image is redrawn only after the new type is set.
        toggleImage.updateImage()
    }

    companion object {
        const val DEFAULT_SPACING = 8

        @JvmStatic
        fun updateAccessibility(view: CheckBoxView) {
            view.dispatch<Unit>(1128100, view)
        }
    }
}
