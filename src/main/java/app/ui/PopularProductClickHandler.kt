/*
 * Handles a product tap in the top-three view by reporting the click to the view's event listener,
 * then sending that listener text built from the selected category's title and the product name.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popular.FinanceHomePopularTopThreeView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class PopularProductClickHandler(private val view: FinanceHomePopularTopThreeView) : (Product) -> Unit {
    override fun invoke(product: Product) {
        val eventListener = view.eventListener
        if (eventListener != null) {
            eventListener.onProductClick(product)
        }
        // Without a selected category no text is sent, even though the click was already reported.
        val category = view.selectedCategory
        if (category != null) {
            val listener = view.eventListener
            if (listener != null) {
                listener.onTextReady(
                    "" + category.title + "" + product.productName
                )
            }
        }
    }
}
