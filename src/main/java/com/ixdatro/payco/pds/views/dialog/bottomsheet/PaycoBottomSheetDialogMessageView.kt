/*
 * Renders a bottom-sheet body from a title and an optional message, both parsed as HTML. Setting
 * either property, or attaching the view to a window, calls updateViews, which rebuilds text and
 * visibility from both fields together. The binding is inflated into this LinearLayout at
 * construction, so the setters can touch its views at once.
 */
package com.ixdatro.payco.pds.views.dialog.bottomsheet

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.PaycoBottomSheetDialogMessageViewBinding

/**
 * 바텀시트 다이얼로그 본문 View.
 */
class PaycoBottomSheetDialogMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PaycoBottomSheetDialogMessageViewBinding =
        PaycoBottomSheetDialogMessageViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    var message: String? = null
        set(value) {
            field = value
            updateViews()
        }

    var title: String = ""
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Re-runs updateViews on attach so the default empty title is rendered even if no setter ran
     * before the view was shown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateViews()
    }

    private fun updateViews() {
        // The title is always parsed with FROM_HTML_MODE_LEGACY; that overload needs API 24. An
        // empty title yields empty text but never hides messageView.
        binding.messageView.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)

        // Both null and empty messages hide titleView; any other string is parsed and shown, e.g.
        // "<b>Hi</b>" displays a bold Hi.
        message?.let {
            if (it.isEmpty()) {
                binding.titleView.visibility = GONE
            } else {
                binding.titleView.apply {
                    text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    visibility = VISIBLE
                }
            }
        } ?: run {
            binding.titleView.visibility = GONE
        }
    }

    companion object {
        @JvmField
        val CONTENT_TAG = ""

        /**
         * The message may be null here, which hides titleView, while the title must be non-null to
         * match the property.
         */
        @JvmStatic
        fun create(
            context: Context,
            title: String,
            message: String?,
        ): PaycoBottomSheetDialogMessageView = PaycoBottomSheetDialogMessageView(context).apply {
            this.title = title
            this.message = message
        }
    }
}
