/*
 * Handles a click on a popular benefit product by notifying the view's event listener and, when
 * the view has a category, sending a click log. invoke passes the product to handleProductClick
 * with a selector, whose matching case does all the work and returns Unit. The log text joins a
 * decoded prefix, the category code, a decoded separator and the product code, each decoded piece
 * being built by its own loop.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView
import com.milevo.payapp.model.home.financev2.products.benefit.Product
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProductCategory

class PopularProductClickHandler2(
    val view: FinanceHomePopularBenefitPopularProductView
) : Function1<Product, Unit> {

    private fun handleProductClick(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val product = args[0] as Product
                // The product callback fires even without a category; only the log below needs
                // both a category and a listener.
                view.eventListener?.let { it.onProductClicked(product) }
                val category: PopularBenefitProductCategory? = view.category
                if (category != null) {
                    // The listener is read again here, so the log goes to whichever listener is
                    // set at this point.
                    val eventListener = view.eventListener
                    if (eventListener != null) {
                        val categoryCode = category.getCategoryCode()
                        val productCode = product.getProductCode()

                        // Decodes the encoded log prefix
                        val prefixKey = (SeedMask.value() xor 0x53d9).toShort()
                        val prefixShift = (SeedMask.value() xor 0x3c68).toShort()
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val codec = GlyphCodec.of(codePoint)
                            prefixCodes[prefixLength] =
                                codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint) - prefixShift)
                            prefixLength++
                        }
                        val logPrefix = String(prefixCodes, 0, prefixLength)

                        // Decodes the encoded separator between category and product
                        val separatorKey = (SeedOffset.value() xor 0xffffe250.toInt()).toShort()
                        val separatorCodes = IntArray("".length)
                        val separatorReader = CodePointReader("")
                        var separatorLength = 0
                        while (separatorReader.hasNext()) {
                            val codePoint = separatorReader.next()
                            val codec = GlyphCodec.of(codePoint)
                            separatorCodes[separatorLength] =
                                codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorLength))
                            separatorLength++
                        }
                        val logSeparator = String(separatorCodes, 0, separatorLength)

                        eventListener.sendClickLog(
                            logPrefix + categoryCode + logSeparator + productCode
                        )
                    }
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Product): Unit { handleProductClick(6663, p1); Unit }

    fun dispatch(i: Int, vararg args: Any?): Any? = handleProductClick(i, *args)
}
