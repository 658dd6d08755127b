/*
 * Binds a Product to a RecyclerView item through a view binding. `setProduct` stores the product,
 * loads the thumbnail or a fallback drawable, and shows subtitle, title and promotion only when
 * each has content. The container's click listener is set up once, when the holder is created.
 */
package app.ui

import com.milevo.payapp.R
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.home.financev2.products.benefit.Product

open class ProductViewHolder(private val adapter: PopularProductAdapter, val binding: ProductItemBinding): RecyclerView.ViewHolder(binding.root) {
    private var product: Product? = null

    fun getProduct(): Product? = product

    /**
     * A null product is stored, but the views keep their previous content.
     */
    fun setProduct(product: Product?) {
        this.product = product

        this.product?.let { product ->
            if (product.hasImageUrl()) {
                // The fallback drawable also serves as the placeholder while the URL loads.
                ImageLoader.getInstance().loadImageWithPlaceholder(adapter.context, binding.thumbnail, product.imageUrl, R.drawable.pds_img_default_fallback_image)
            } else {
                binding.thumbnail.setImageResource(R.drawable.pds_img_default_fallback_image)
            }

            // Visibility and text are set separately; `noNull` still fills text into a hidden
            // view.
            binding.subtitleView.visibility(product.hasSubtitle())
            binding.subtitleView.text = product.subtitle.noNull()

            binding.titleView.visibility(product.hasTitle())
            binding.titleView.text = product.title.noNull()

            binding.promotionView.visibility(!product.promotion.isNullOrEmpty())
            binding.promotionView.text = product.promotion.noNull()
        }
    }

    init {
        // Set once per holder, not on each `setProduct`; the listener gets this holder and the
        // adapter.
        binding.container.setOnClickListener(ProductClickListener(this@ProductViewHolder, adapter))
    }
}
