/*
 * Handles a product selection from a theme product view. It forwards the product to the view's
 * event listener and then, only when a category is selected, sends the listener a message built
 * from the category title and the product name. The text around those names is rebuilt at run
 * time.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.theme.v2.FinanceHomeThemeProductView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ThemeProductSelectionLambda(
    private val productView: FinanceHomeThemeProductView
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        // With no listener, the safe call drops the event.
        productView.eventListener?.onProductSelected(product)

        val category = productView.selectedCategory
        if (category != null) {
            productView.eventListener?.let { listener ->
                val categoryName = category.getCategoryTitle()
                val productName = product.getProductName()

                // Decodes the parts of the selection message.
                val prefixMask = (ShiftSource.value() xor 0x55d6).inv().toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CodePointCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    prefixCodes[prefixLength] = mapper.fromCode(
                        mapper.toCode(codePoint) - (prefixMask + prefixMask + prefixLength)
                    )
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                val separatorMask = (OffsetSource.value() xor 0x5d49).inv().toShort().toInt()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CodePointCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val codePoint = separatorCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // For the separator, the mask plus the index is added to each code point.
                    separatorCodes[separatorLength] = mapper.fromCode(
                        separatorMask + separatorLength + mapper.toCode(codePoint)
                    )
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)

                // The message reads prefix, category title, separator, product name.
                val message = prefix + categoryName + separator + productName
                listener.onSelectionChanged(message)
            }
        }
    }

}
