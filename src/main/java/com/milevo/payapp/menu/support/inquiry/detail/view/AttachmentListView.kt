/*
 * Shows attachment file names as a vertical list of clickable text rows. Assigning the attachments
 * property builds one styled TextView per entry and appends it to this LinearLayout. The init
 * block sets the orientation to vertical at construction. Each row's clicks go to an
 * AttachmentClickListener built from this view and that row's attachment.
 */
package com.milevo.payapp.menu.support.inquiry.detail.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.ui.Attachment
import app.ui.AttachmentClickListener
import app.DensityUtil
import app.ui.PdsResources
import app.ui.ResourceIds6

class AttachmentListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The setter does all the rendering; an empty list stores the value and adds no rows.
     */
    var attachments: List<Attachment> = emptyList()
        set(value) {
            field = value

            value.forEach {
                val textView = TextView(context).apply {
                    setTextAppearance(PdsResources.style.PDS_TextAppearance_Body2)
                    setTextColor(context.getColor(PdsResources.color.pds_payco_blue))
                    foreground = ContextCompat.getDrawable(context, ResourceIds6.drawable.common_clickable_effect_corner_round_2dp)
                    // The same 5dp is converted to pixels once and used on all four sides.
                    val padding = DensityUtil.dpToPx(5.0f)
                    setPadding(padding, padding, padding, padding)
                    // The name is parsed as HTML in compact mode, so the row shows a Spanned
                    // rather than the raw characters.
                    text = Html.fromHtml(
                        StringBuilder()
                            .append("")
                            .append(it.fileName)
                            .append("")
                            .toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    // Each row gets its own listener, bound to the attachment of this iteration.
                    setOnClickListener(AttachmentClickListener(this@AttachmentListView, it))
                }
                addView(textView)
                // Layout params exist only once the view has been added to this layout
                (textView.layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil.dpToPx(5.0f)
                (textView.layoutParams as LinearLayout.LayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

    init {
        orientation = VERTICAL
    }
}
