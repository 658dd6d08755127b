/*
 * Sends a selected benefit product to the view's event listener twice: first as a selection, then
 * as one event string. That string joins a decoded label prefix, the product's benefit
 * description, a decoded separator and the product title.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.benefit.FinanceHomeBenefitProductView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class BenefitProductClickHandler(val view: FinanceHomeBenefitProductView)
    : (Product) -> Unit
{
    override fun invoke(product: Product)
    {
        // The listener is read separately for each notification, so either block is skipped if it
        // is null at that moment.
        view.eventListener?.let {
            it.onProductSelected(product)
        }
        view.eventListener?.let {
            val description = product.benefitDescription
            val title = product.title
            // the label prefix and separator are stored encoded
            val prefixKey = (PrefixKey.value() xor 0x169f).toShort()
            val encodedPrefix = ""
            val prefixCodes = IntArray(encodedPrefix.length)
            val reader = CodePointReader(encodedPrefix)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                // Each code point is mapped to an index by its codec and shifted back by the key
                // table entry, which cycles by position, xored with prefixKey plus the position.
                // The result is then mapped back to a code point.
                prefixCodes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key.toInt() xor (prefixKey + index)))
                index++
            }
            // Only the first index slots are used, so the prefix has exactly as many characters as
            // code points were read.
            val prefix = String(prefixCodes, 0, index)
            val separatorKey = (SeparatorKey.value() xor 0xffffac3a.toInt()).toShort()
            val separator = StringDecoder.decode("", separatorKey, (SeparatorKey.value() xor 0x5c72.inv()).toShort())
            it.onProductEvent(prefix + description + separator + title)
        }
    }
}
