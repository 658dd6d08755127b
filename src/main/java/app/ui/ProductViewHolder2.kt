/*
 * Binds a Product to a list row: assigning product loads its image with a fallback placeholder,
 * renders title and subtitle as HTML, and fades the row in.
 */
package app.ui

import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ProductViewHolder2(
    private val listener: ProductAdapter3,
    val binding: ProductItemBinding3,
) : RecyclerView.ViewHolder(binding.rootView) {

    var product: Product? = null
        set(value) {
            field = value
            // Assigning null only clears the stored field and leaves the views showing the
            // previous product.
            value?.let {
                ImageLoader2.getInstance().loadImageWithPlaceholder(
                    listener.context,
                    binding.productImage as ImageView,
                    it.imageUrl,
                    AppResources3.drawable.pds_img_default_fallback_image
                )
                binding.subtitleText.text = StringUtils2.fromHtml(it.subtitle)
                binding.titleText.text = StringUtils2.fromHtml(it.title)
                itemView.startAnimation(
                    AnimationUtils.loadAnimation(listener.context, ResourceIds6.anim.fade_in_long)
                )
            }
        }

    init {
        // Registered once per holder; the listener receives this holder itself rather than a
        // particular product.
        binding.clickArea.setOnClickListener(ProductClickListener2(this, listener))
    }
}
