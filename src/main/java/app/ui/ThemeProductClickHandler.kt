/*
 * Handles a product click in the finance theme view. It always reports the product to the view's
 * productListener first. Then, only when both category and productListener are non-null, it builds
 * a label and passes it to onItemSelected. The label joins a decoded prefix, the category title, a
 * decoded separator and the product name, in that order.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.theme.FinanceHomeThemeProductView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ThemeProductClickHandler (

    val view: FinanceHomeThemeProductView

) : (Product) -> Unit {

    override fun invoke(product: Product) {
        view.productListener?.onProductClick(product)
        // productListener is read again here, so the label goes to whichever listener is set at
        // this point, and the click above is still reported when category is null.
        view.category?.let { category ->
            view.productListener?.let { listener ->
                val title = category.title
                val productName = product.productName
                // Decodes the text placed before the category title
                val prefixRotation = (SeedGenerator.getCachedInt() xor -5399).toShort()
                val prefixChars = IntArray("".length)
                val prefixCursor = StringCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val codec = CharCodec.forChar(ch)
                    prefixChars[prefixLength] =
                        codec.charOf(codec.codeOf(ch) - (prefixRotation.toInt() xor prefixLength))
                    prefixLength++
                }
                // Decodes the text placed between the title and the product name
                val offset = (KeySource.getInt() xor 0x264b).toShort()
                val delta = (KeySource.getInt() xor 24894).toShort()
                val separatorChars = IntArray("".length)
                val separatorCursor = StringCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val ch = separatorCursor.next()
                    val codec = CharCodec.forChar(ch)
                    separatorChars[separatorLength] =
                        codec.charOf(offset + separatorLength + codec.codeOf(ch) + delta)
                    separatorLength++
                }
                listener.onItemSelected(
                    String(prefixChars, 0, prefixLength).plus(other = title)
                        .plus(other = String(separatorChars, 0, separatorLength))
                        .plus(other = productName)
                )
            }
        }
    }


}
