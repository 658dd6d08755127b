/*
 * RecyclerView holder for a benefit product card. setProduct makes the image square, loads the
 * image and fills the title and subtitle, then fades the item in. A click listener built from this
 * holder and the adapter is attached once, at construction.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.home.financev2.products.benefit.Product

open class ProductViewHolder3(
	val host: ProductListAdapter2, 
	val binding: ProductItemBinding2
) : RecyclerView.ViewHolder(binding.root) {

	@JvmField
	var product: Product? = null

	fun getProduct(): Product? = product

	fun setProduct(value: Product) {
		// The image side is half of (screen width minus 112dp). For example, a 1080px screen at 3x
		// density gives (1080 - 336) / 2 = 372px.
		val screenWidth = DensityUtil.dpToPx(host.context, 112.0f)
		val imageSize = (DensityUtil.getScreenWidth(host.context) - screenWidth) / 2
		binding.productImage.layoutParams.apply {
			width = imageSize
			height = imageSize
			binding.productImage.layoutParams = this
		}

		product = value
		product?.let {
			// The image is loaded only when the URL is non-empty; otherwise no load is started.
			if (it.imageUrl.isNullOrEmpty().not()) {
				ImageLoader2.getInstance().loadImageWithPlaceholder(host.context,
					binding.productImage as ImageView, it.imageUrl, PdsResources.drawable.pds_img_default_fallback_image)
			}
			binding.subtitleText.text = it.subtitle
			binding.titleText.text = it.title

			// The fade-in replays on every bind, including when a recycled holder is rebound.
			val animation = AnimationUtils.loadAnimation(host.context, R.anim.fade_in_long)
			itemView.startAnimation(animation)
		}
	}

	init {
		binding.clickArea.setOnClickListener(ProductClickListener7(this, host))
	}
}
