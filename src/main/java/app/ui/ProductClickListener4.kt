/*
 * Turns a click on a popular-product row into a call of the adapter's item callback. onClick
 * passes a fixed code to a private dispatcher, which reads holder.product at click time, so a
 * holder that has been rebound reports the product it holds now.
 */
package app.ui

import android.view.View
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ProductClickListener4(
    @JvmField val holder: PopularProductViewHolder,
    @JvmField val callback: ProductAdapter2
) : View.OnClickListener {

    // Dispatches by operation code; 7872 hands an available product to the adapter's click callback.
    private fun handleClick(op: Int, vararg args: Any?): Any? {
        return when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val product: Product? = holder.product
                // Nothing happens when no product is bound or the bound product reports it is
                // unavailable.
                if (product != null) {
                    val isAvailable = product.isAvailable()
                    if (isAvailable) {
                        ProductAdapter2.getOnClickItem(callback).invoke(product)
                    }
                }
                null
            }
            else -> null
        }
    }

    override fun onClick(view: View) {
        handleClick(844842, view)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = handleClick(op, *args)
}
