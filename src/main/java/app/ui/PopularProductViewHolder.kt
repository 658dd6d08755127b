/*
 * Binds a ranked popular product into a recycler row. The image loads remotely or falls back to a
 * default drawable, the rank is the adapter position plus one, and title and subtitle visibility
 * follow the product's flags. Every bind replays a fade-in animation. The click listener is wired
 * once in init and is given this holder and the adapter.
 */
package app.ui

import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.home.financev2.products.benefit.Product

class PopularProductViewHolder(
        val adapter: PopularProductAdapter,
        itemBinding: LayoutPopularProductBinding
) : RecyclerView.ViewHolder(itemBinding.container) {
    /**
     * Stays null until setProduct runs. Binding null leaves the views showing the previous
     * product.
     */
    var boundProduct: Product? = null

    val binding: LayoutPopularProductBinding = itemBinding

    init {
        itemBinding.container.setOnClickListener(PopularProductClickListener(this, adapter))
    }

    fun setProduct(product: Product?) {
        this.boundProduct = product
        boundProduct?.let {
            adapter.context.apply {
                if (it.hasImageUrl()) {
                    RemoteImageLoader.getInstance().loadImageWithPlaceholder(
                        this,
                        binding.productImage,
                        it.imageUrl,
                        DesignResources.drawable.pds_img_default_fallback_image
                    )
                } else {
                    binding.productImage.setImageResource(DesignResources.drawable.pds_img_default_fallback_image)
                }

                // Position 0 shows rank 1.
                binding.rankText.text = (absoluteAdapterPosition + 1).toString()
                ViewVisibility.setVisible(binding.titleText, it.hasTitle())
                binding.titleText.text = StringUtils2.format(it.title)
                ViewVisibility.setVisible(binding.subtitleText, it.hasSubtitle())
                binding.subtitleText.text = StringUtils2.format(it.subtitle)

                val fadeInAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.fade_in_long)
                itemView.startAnimation(fadeInAnimation)
            }
        }
    }
}
