/*
 * A banner view that inflates its layout into itself, fills its title, subtitle, image and
 * description from a PointCollectionBanner, and hands description clicks to a listener built with
 * this view. Assigning pointCollectionBanner redraws at once, and attaching to a window redraws
 * again. Each section is shown or hidden by the banner's matching has check.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.EventListener
import app.ui.ImageLoader2
import app.ui.PointBannerClickListener3
import app.ui.PointNotIssuedBannerBinding
import app.ui.SeedGenerator
import app.ui.StringDecoder2
import app.ui.decodeHtml
import app.ui.setVisible
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

/**
 * 포인트 서비스 포인트 수집 배너 "미발급" 상태
 *
 * @see ConstraintLayout
 */
class PaycoMainPointNotIssuedBannerView : ConstraintLayout {

    companion object {
        @JvmField val EMPTY_STRING = StringDecoder2.decode(
            "",
            (SeedGenerator.getInt() xor 0x6401).toShort(),
            (SeedGenerator.getInt() xor 0x19b2).toShort()
        )
    }

    /**
     *
     * @param context the context
     */
    constructor(context: Context) : this(context, null)

    /**
     *
     * @param context the context
     * @param attrs the attrs
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * @param context the context
     * @param attrs the attrs
     * @param defStyleAttr the def style attr
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing this view with attachToParent true adds the inflated layout directly as this
        // view's children.
        binding = PointNotIssuedBannerBinding.inflate(
            LayoutInflater.from(context), this,
            true
        )

        // Only the description view gets a click listener, and that listener is given this view.
        binding.descriptionView.setOnClickListener(PointBannerClickListener3(this))
    }

    // eventListener
    var eventListener: EventListener? = null
        set(eventListener) {
            field = eventListener
        }

    var pointCollectionBanner: PointCollectionBanner? = null
        /**
         * 배너 데이터를 저장하고 뷰를 갱신합니다.
         *
         * @param item the item
         */
        set(item) {
            field = item

            // A refresh runs on every assignment, but assigning null leaves the previous contents
            // and visibility unchanged.
            refreshViews()
        }

    private val binding: PointNotIssuedBannerBinding

    /**
     * 배너 데이터에 맞춰 뷰를 갱신합니다.
     */
    private fun refreshViews() {
        pointCollectionBanner?.let {
            // The view is only ever made visible here; a null banner never hides it.
            visibility = View.VISIBLE

            binding.titleView.setVisible(it.hasTitle())
            binding.subtitleView.setVisible(it.hasSubtitle())
            binding.imageView.setVisible(it.hasImage())
            binding.descriptionView.setVisible(it.hasDescription())

            // Text is written only for shown sections, so a hidden section keeps whatever text an
            // earlier banner gave it.
            if (it.hasTitle()) binding.titleView.text = it.titleText().decodeHtml()

            if (it.hasSubtitle()) binding.subtitleView.text = it.subtitleText().decodeHtml()

            if (it.hasImage()) {
                ImageLoader2.getInstance().loadImage(context, binding.imageView, it.imageUrl)
            }

            // Unlike the title and subtitle, the description text is set without decodeHtml.
            if (it.hasDescription()) binding.descriptionView.text = it.descriptionText()
        }
    }

    /**
     * attach 될 때 뷰를 갱신합니다.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A banner assigned before attach is drawn again here.
        refreshViews()
    }
}
