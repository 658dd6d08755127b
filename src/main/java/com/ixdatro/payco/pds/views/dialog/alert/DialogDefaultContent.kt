/*
 * Shows a dialog's title and message in an inflated layout that is built once in the constructor.
 * Each setter stores its value and calls updateViews, which rebuilds text and visibility from both
 * fields together, so the two can be set in any order. create sets title, then message, on a new
 * instance.
 */
package com.ixdatro.payco.pds.views.dialog.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.DialogDefaultContentBinding

/**
 * 기본 Dialog 컨텐츠 View
 */
class DialogDefaultContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views are children of this ConstraintLayout
     * and exist before any setter runs.
     */
    private val binding: DialogDefaultContentBinding =
        DialogDefaultContentBinding.inflate(LayoutInflater.from(context), this, true)

    var message: CharSequence? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Starts as an empty string, not null, but nothing is applied until a setter fires, so until
     * then visibility comes from the layout.
     */
    var title: CharSequence? = ""
        set(value) {
            field = value
            updateViews()
        }

    /**
     * A null title sets this whole view GONE; a non-null title, even an empty one, makes it
     * VISIBLE and writes the title into messageView.
     */
    private fun updateViews() {
        // The local copy lets the null check smart-cast the mutable property.
        val title = this.title

        // Without a title the whole content is hidden
        if (title != null) {
            visibility = View.VISIBLE
            binding.messageView.run {
                visibility = View.VISIBLE
                text = title
            }
        } else {
            visibility = View.GONE
        }

        val message = this.message

        // A null or empty message hides titleView. For example, title = null with message = "Hi"
        // leaves titleView VISIBLE inside a GONE parent.
        if (message.isNullOrEmpty()) {
            binding.titleView.visibility = GONE
        } else {
            binding.titleView.run {
                visibility = View.VISIBLE
                text = message
            }
        }
    }

    companion object {
        @JvmField
        val CONTENT_TAG = ""

        @JvmStatic
        fun create(
            context: Context,
            title: CharSequence,
            message: CharSequence,
        ): DialogDefaultContent = DialogDefaultContent(context).apply {
            this.title = title
            this.message = message
        }
    }
}
