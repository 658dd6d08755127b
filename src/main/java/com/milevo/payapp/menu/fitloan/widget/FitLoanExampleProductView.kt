/*
 * Shows an example product as an image with a name and a description, and hides itself when no
 * product is given. Callers pass a MediaItem to bindProduct, which sets whether the whole view and
 * the image are shown, then loads the image through ImageLoader2.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.FitLoanExampleProductViewBinding
import app.ui.ImageLoader2
import app.ui.MediaItem
import app.ui.StringUtils2

class FitLoanExampleProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = FitLoanExampleProductViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindProduct(exampleProduct: MediaItem?) {
        // A null product hides the whole view, and GONE also takes it out of layout.
        if (exampleProduct == null) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE

            // A null, empty or whitespace-only URL hides only the image.
            if (exampleProduct.imageUrl.isNullOrBlank()) {
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadImage(context, binding.image, exampleProduct.imageUrl)

                binding.name.text = StringUtils2.decodeText(exampleProduct.name)
                binding.description.text = StringUtils2.decodeText(exampleProduct.description)
            }
        }
    }

}
