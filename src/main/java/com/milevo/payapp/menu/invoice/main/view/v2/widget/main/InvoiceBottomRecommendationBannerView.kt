/*
 * Shows or hides one recommendation banner row. bindBanner hands the banner to renderBanner, which
 * hides the root view when the banner is null or when SessionStore does not report its expiry key
 * as expired. Otherwise it loads the banner image through ImageLoader2 and attaches click
 * listeners to the root and the close button. Which branch renderBanner takes depends on the
 * remainder of code divided by a value built from MersenneRandom.nextInt(). dispatch reaches the
 * same routine with any code.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget.main

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceRecommendationBanner

import app.ui.InvoiceBannerClickListener
import app.ui.InvoiceBottomRecommendationBannerBinding
import app.ui.InvoiceRecommendationBannerLoader
import app.ui.GlideRequestListenerBase
import app.ui.ImageLoader2
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.SessionStore
import app.ui.RecommendationBannerClickListener
import app.ui.StringCursor

/**
 * Renders a single recommendation banner row and raises click events.
 */
class InvoiceBottomRecommendationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in the first init block, which runs before binding is inflated because Kotlin
     * runs initializers in declaration order.
     */
    val bannerLabel: String

    init {
        // Decodes the label text from its encoded form
        val key = (KeySeed.value() xor 0xffff96e2.toInt()).toShort()
        // Sized to the source string's length, so each character the cursor yields fills one slot
        // and index stays in bounds.
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = KeyTable.of(ch)
            // Shifts each character within its KeyTable by three times key plus its position; for
            // example, with key 5 the character at index 2 moves by 17 codes.
            codes[index] = table.charOf(table.codeOf(ch) + key + key + key + index)
            index++
        }
        // Uses only the first index entries, which is the number of characters actually read.
        bannerLabel = String(codes, 0, index)
    }

    val binding = InvoiceBottomRecommendationBannerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val bannerType: Int = 7

    init {
        // Animates layout changes in this view, such as the visibility toggles below; passing
        // false keeps the animation from spreading to ancestor layouts.
        layoutTransition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
    }

    /**
     * A null banner hides the row.
     */
    fun bindBanner(banner: InvoiceRecommendationBanner?) {
        renderBanner(109171, banner)
    }

    companion object {
        /**
         * 8 is the value of View.GONE.
         */
        private const val goneVisibility: Int = 8
    }

    private fun renderBanner(code: Int, vararg args: Any?): Any? {
        val result = null
        // Only a remainder of 1 renders the banner; any other remainder returns null and leaves
        // the view unchanged.
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val banner = args[0] as InvoiceRecommendationBanner?
                if (banner == null) {
                    this.binding.root.visibility = goneVisibility
                    return null
                }
                // The banner stays visible only while isExpired returns true for its key;
                // otherwise the row is hidden and no image or listener is set.
                if (!SessionStore().isExpired(banner.expiryKey())) {
                    this.binding.root.visibility = goneVisibility
                    return null
                }
                // The loader listener gets both this view and the banner, so it can act on the row
                // once the image request finishes.
                ImageLoader2.getInstance().loadDrawableWithListener(
                    context,
                    binding.image as ImageView,
                    banner.imageUrl,
                    InvoiceRecommendationBannerLoader(this, banner) as GlideRequestListenerBase
                )
                this.binding.root.setOnClickListener(
                    InvoiceBannerClickListener(
                        this,
                        banner
                    )
                )
                // The close button has its own listener, separate from the tap on the whole row.
                this.binding.close.setOnClickListener(
                    RecommendationBannerClickListener(
                        this,
                        banner
                    )
                )
            }

            else -> {
                return result
            }
        }
        return result
    }

    // Routes an operation code to its handler
    fun dispatch(code: Int, vararg args: Any?): Any? = renderBanner(code, *args)

}
