/*
 * Inflates a title and subtitle layout into this frame and fills both texts from XML attributes
 * while the view is being built. The three constructors chain down to the last one, which inflates
 * the binding and then reads the styled attributes. Each text is shown with its value, or removed
 * from layout with GONE when the value is missing or blank.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.milevo.payapp.R
import app.ui.TitleAndSubTitleBinding

internal class TitleAndSubTitleView : FrameLayout {

    private val binding: TitleAndSubTitleBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        binding = TitleAndSubTitleBinding.inflate(LayoutInflater.from(context), this, true)

        // With no attributes, as when built from code, nothing is read and both texts keep their
        // visibility from the inflated layout.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TitleAndSubTitleView, defStyleAttr, 0)

            val title = typedArray.getString(R.styleable.TitleAndSubTitleView_title)
            val subtitle = typedArray.getString(R.styleable.TitleAndSubTitleView_subtitle)

            // A blank value such as "  " fails takeIf, so the run branch hides the title.
            title?.takeIf(String::isNotBlank)?.let {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = it
            } ?: run {
                binding.titleText.visibility = View.GONE
            }

            subtitle?.takeIf(String::isNotBlank)?.let {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = it
            } ?: run {
                binding.subtitleText.visibility = View.GONE
            }

            // Recycled only after both strings have been read.
            typedArray.recycle()
        }
    }
}
