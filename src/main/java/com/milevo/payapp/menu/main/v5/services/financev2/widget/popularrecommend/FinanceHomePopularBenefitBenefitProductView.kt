/*
 * Shows one benefit product: assigning benefitProduct toggles the container and its child views,
 * fills the texts through StringUtils2, loads the image and fades the container in, while
 * assigning null hides the container. The asset name line is built by a method found by reflection
 * on a class resolved at runtime, and is called with a string resource id and the asset name.
 * Clicks on the container go to a ProductClickListener3 that is given this view.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppResources5
import app.ui.BannerListener4
import app.ui.ClassNameDecoder
import app.ui.ImageLoader2
import app.ui.TagKeySource as LookupKeySource
import app.ui.ProductClickListener3
import app.ui.ProductViewBinding
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.StringUtils2
import app.ui.TagKeySource
import app.ui.ViewVisibility
import com.milevo.payapp.model.home.financev2.products.benefit.Product
import java.lang.reflect.InvocationTargetException

class FinanceHomePopularBenefitBenefitProductView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Computed once, from two shorts that are TagKeySource.value() XORed with fixed constants.
         */
        @JvmField
        val TAG: String = StringDecoder2.decode("",
                (TagKeySource.value() xor -19734).toShort(), (TagKeySource.value() xor -19290).toShort())
    }

    var eventListener : BannerListener4? = null

    /**
     * The setter runs on every assignment, even of the same product, so each one re-binds the
     * views and restarts the fade.
     */
    var benefitProduct : Product? = null
        set(value) {
            field = value
            val product = field
            if (product != null) {
                ViewVisibility.setVisible(binding.container, true)
                // A view is hidden when its text or URL is null or empty, so no blank rows are
                // shown.
                ViewVisibility.setVisible(binding.titleText, !product.title.isNullOrEmpty())
                ViewVisibility.setVisible(binding.subtitleText, !product.subtitle.isNullOrEmpty())
                ViewVisibility.setVisible(binding.imageView, !product.imageUrl.isNullOrEmpty())

                // The asset name text is formatted through a reflective call on the context
                val contextClass = Class.forName(ClassNameDecoder.decode("",
                        (LookupKeySource.value() xor 0x2424).toShort(),
                        (LookupKeySource.value() xor 0x795e).toShort()))
                // Each decoded character is shifted back by methodShift plus its index, so the
                // shift grows along the name; at index 2 the offset drops by methodShift + 2.
                val methodShift = (LookupKeySource.value() xor 0x22d2).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val strategy = ShiftStrategy.of(code)
                    codes[length] = strategy.fromOffset(strategy.toOffset(code) - (methodShift + length))
                    length++
                }
                // Looks up a public method taking (int, Object[]); getMethod throws
                // NoSuchMethodException if the resolved class has none.
                val method = contextClass.getMethod(String(codes, 0, length),
                        Int::class.javaPrimitiveType, Array<Any>::class.java)
                val formatted = try {
                    method.isAccessible = true
                    method.invoke(context,
                            AppResources5.string.finance_home_popular_recommend_product_asset_name_title,
                            arrayOf<Any?>(product.assetName))
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A null or non-String result makes this cast throw.
                binding.assetNameText.text = StringUtils2.toDisplayText(formatted as String)
                binding.titleText.text = StringUtils2.toDisplayText(product.title)
                binding.subtitleText.text = StringUtils2.toDisplayText(product.subtitle)
                ImageLoader2.getInstance().loadImage(context, binding.imageView, product.imageUrl)
                val animation = AnimationUtils.loadAnimation(context, AppResources5.anim.fade_in_long)
                binding.container.startAnimation(animation)
            } else {
                ViewVisibility.setVisible(binding.container, false)
            }
        }

    /**
     * Inflated into this view and attached at construction, so the setter only works once
     * construction is done.
     */
    private val binding: ProductViewBinding = ProductViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.container.setOnClickListener(ProductClickListener3(this))
    }
}
