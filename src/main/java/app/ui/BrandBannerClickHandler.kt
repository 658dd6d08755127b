/*
 * Handles a brand banner click by casting the argument to a gift shop brand banner, building a log
 * message and a tag, logging them through Logger2, and then passing the banner to the adapter's
 * callbacks. The cast runs first, so any other argument throws before anything is logged or
 * forwarded.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner

class BrandBannerClickHandler(
    private val viewModel: CollectionAdapter
) : (Any?) -> Unit {

    override operator fun invoke(giftBanner: Any?) {
        val banner = giftBanner as IntegratedSearchCollectionGiftShopBrandBanner

        val text = DualKeyDecoder.decode(
            "",
            (PrimaryKeySeed.value() xor 0x4136).toShort(),
            (PrimaryKeySeed.value() xor 0x4243).toShort()
        ) + giftBanner

        // The log tag is stored encoded and decoded code point by code point.
        val tagKey = (SecondaryKeySeed.value() xor 0x1980).toShort()
        val tagCodes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by the key xor its position, so with a key of 5, index 0
            // drops by 5 and index 1 by 4.
            tagCodes[index] = codec.fromCode(codec.toCode(codePoint) - (tagKey.toInt() xor index))
            index++
        }
        val tag = String(tagCodes, 0, index)

        Logger2.log(tag, text)

        viewModel.callbacks.onBrandBannerClick(banner)
    }
}
