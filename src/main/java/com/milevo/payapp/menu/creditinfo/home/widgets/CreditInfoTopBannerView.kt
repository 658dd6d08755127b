/*
 * Inflates a top-banner layout into itself and fills it from a CreditTopBanner. The title and
 * description are always set. The image is shown only when imageUrl is non-empty. The tappable
 * container is shown only when url is non-empty, and tapping it opens that URL with an ACTION_VIEW
 * intent.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ImageLoader2
import app.ui.ResourceIds6
import app.ui.StringUtils2
import com.milevo.payapp.model.creditinfo.home.CreditTopBanner

class CreditInfoTopBannerView @JvmOverloads constructor(
  context: Context,
    attr: AttributeSet? = null,
    styleRes: Int = 0
) : ConstraintLayout(context, attr, styleRes) {

    /**
     * These lookups are lazy, so each one runs on first access, which comes after init has
     * inflated the layout.
     */
    private val titleView by lazy { findViewById<TextView>(ResourceIds6.id.textTitle) }

    private val descriptionView by lazy { findViewById<TextView>(ResourceIds6.id.textDescription) }

    private val container by lazy { findViewById<FrameLayout>(ResourceIds6.id.container) }

    private val buttonView by lazy { findViewById<TextView>(ResourceIds6.id.textButton) }

    private val closeButton by lazy { findViewById<ImageView>(ResourceIds6.id.imageClose) }

    private val imageView by lazy { findViewById<ImageView>(ResourceIds6.id.image) }

    init {
        ConstraintLayout.inflate(context, ResourceIds6.layout.credit_info_inner_top_banner_view, this)
    }

    fun setViewWithData(banner: CreditTopBanner) {
        titleView.text = banner.title
        descriptionView.text = banner.description
        // The close button hides the whole banner with GONE, and no later setViewWithData call
        // makes it visible again.
        closeButton.setOnClickListener(View.OnClickListener {
            visibility = View.GONE
        })
        // Both branches set visibility, so a view reused for another banner doesn't keep the image
        // state of the previous one.
        if (StringUtils2.isEmpty(banner.imageUrl)) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            ImageLoader2.getInstance().loadImage(context, imageView, banner.imageUrl)
        }
        if (StringUtils2.isEmpty(banner.url)) {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
            container.setOnClickListener(View.OnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.url)))
            })
            buttonView.text = banner.btnTitle
        }
    }
}
