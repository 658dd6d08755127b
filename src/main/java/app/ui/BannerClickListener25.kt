/*
 * Routes a click on a coupon banner using the holder's personalTab link data. The link type is
 * compared with two keys decoded at runtime. The first match sends linkUrl to onUrlClick and the
 * second sends it to onMoreClick. Any other non-empty type passes the whole tab to onBannerClick.
 * A null mPartyPlus or a null or empty linkType does nothing.
 */
package app.ui

import android.view.View

class BannerClickListener25(ready: CouponBannerViewHolder3) : View.OnClickListener {

    val origin: CouponBannerViewHolder3 = ready

    override fun onClick(v: View?) {
        origin.personalTab?.mPartyPlus?.let { rawData ->
            val tab = rawData.linkType
            if (tab.isNullOrEmpty().not()) {
                // The link type keys are decoded at runtime
                val matchesFirstLinkType = tab == run {
                    val keySeed = (DeltaSeed.value() xor 18961).toShort()
                    val keyCodes = IntArray("".length)
                    val keyCursor = CharCursor("")
                    var keyLength = 0
                    while (keyCursor.hasNext()) {
                        val code = keyCursor.next()
                        val mapper = CodePointMapper.of(code)
                        // Each code point is shifted back by the seed plus its index, so the first
                        // drops by keySeed and the third by keySeed + 2.
                        keyCodes[keyLength] = mapper.fromOffset(mapper.toOffset(code) - (keySeed + keyLength))
                        keyLength++
                    }
                    String(keyCodes, 0, keyLength)
                }
                val matchesSecondLinkType = tab == SymbolDecoder.decode("", (EpsilonSeed.value() xor -2648).toShort())

                when {
                    // A null linkUrl makes a matched branch do nothing and does not fall through
                    // to onBannerClick.
                    matchesFirstLinkType -> rawData.linkUrl?.let { origin.onUrlClick.invoke(it) }
                    matchesSecondLinkType -> rawData.linkUrl?.let { origin.onMoreClick.invoke(it) }
                    else -> origin.onBannerClick.invoke(origin.personalTab!!)
                }
            }
        }
    }
}
