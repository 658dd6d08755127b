/*
 * Forwards a click on a product row to the adapter's callback, but only when the holder has a
 * product that reports itself clickable.
 */
package app.ui

import android.view.View
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ProductClickListener2(private val holder: ProductViewHolder2, private val onClickItem: ProductAdapter3): View.OnClickListener {

    override fun onClick(view: View?) {
        holder.product?.let {
            if (it.isClickable()) {
                onClickItem.onClickItem.invoke(it)
            }
        }
    }
}
