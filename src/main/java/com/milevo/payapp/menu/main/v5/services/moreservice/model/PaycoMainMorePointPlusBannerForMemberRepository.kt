/*
 * Requests point-plus CMS banners and hands back the first one held. The request branch reads the
 * CMS URL and builds a three-entry parameter map, with each key or value produced by per-character
 * arithmetic on seed-derived Shorts. It then passes the context, the point-plus CMS code, a
 * BannerListType and a BannerCallback to BannerRequester.fetch; the callback holds this
 * repository, the URL and the map. The first-banner branch reads the banners field, which starts
 * as an empty list, so it returns null until banners holds at least one entry.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.model

import app.ui.LoadCallback2

import android.content.Context

import com.milevo.payapp.model.common.banner.Banner

import app.ui.ApiEndpoint
import app.ui.BannerCallback
import app.ui.BannerListType
import app.ui.BannerRequester
import app.ui.CharCodec
import app.ui.CipherMath
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.ErrorLogger
import app.ui.IntMath
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.PaycoConstant
import app.ui.PrimarySeed
import app.ui.SecondarySeed
import app.ui.StringCipher
import app.ui.TertiarySeed

class PaycoMainMorePointPlusBannerForMemberRepository(@JvmField val context: Context) {

    companion object {
        @JvmField
        val bannerTag: String

        // Decoded once when the class is loaded
        init {
            val seed = PrimarySeed.value()
            // Key and mask are each built by and/or mixing of PrimarySeed with a constant and its
            // complement, then cut to Short.
            val key = (((-5532).inv() and seed) or (seed.inv() and 0x159b.inv())).toShort()
            val maskSeed = PrimarySeed.value()
            val mask = ((maskSeed or 0xffff978c.toInt()) and (maskSeed.inv() or (-26740).inv())).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                var encoded = codec.toIndex(codePoint)
                var sum = key + index
                // This adds sum and encoded without using +: xor gives the bits without carry, and
                // the shifted and gives the carries, repeating until no carry is left. For
                // example, with sum 5 and encoded 3, the steps give (6,2), (4,4), (0,8) and then
                // (8,0), so the result is 8.
                while (encoded != 0) {
                    val partial = sum xor encoded
                    encoded = (sum and encoded) shl 1
                    sum = partial
                }
                // Each output code point is therefore the encoded index plus the key plus the
                // position, minus the mask.
                codePoints[index] = codec.fromIndex(sum - mask)
                index = IntMath.add(index, 1)
            }
            bannerTag = String(codePoints, 0, index)
        }
    }

    @JvmField
    var bannerCache: LoadCallback2<Banner>? = null
    @JvmField
    var banners: List<Banner>? = listOf()

    // Runs the handler selected by the call key
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
            1 -> {
                val cmsUrl: String = ApiEndpoint.PAYCO_STORE_URL.GET_CMS.url

                val firstKey = CipherMath.decodeText("", (SecondarySeed.value() xor 0x6fe7).toShort())
                val firstValueShift = CipherMath.mask(TertiarySeed.value(), -4928).toShort()
                val firstValueChars = IntArray("".length)
                val firstValueIterator = CodePointIterator("")
                var firstValueLength = 0
                while (firstValueIterator.hasNext()) {
                    val codePoint = firstValueIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value character is shifted down by an amount that depends on both
                    // firstValueShift and the character's position.
                    firstValueChars[firstValueLength] = codec.fromIndex(codec.toIndex(codePoint) - StringCipher.offset(firstValueShift.toInt(), firstValueLength))
                    firstValueLength = StringCipher.offset(firstValueLength, 1)
                }
                val firstPair = firstKey to String(firstValueChars, 0, firstValueLength)

                val cmsCode = PaycoConstant.MORE_VIEW_MENU_CMS_CODE.POINT_PLUS.cmsCode
                val secondSeed = PrimarySeed.value()
                // The second entry maps a key produced from a seed-derived Short to the point-plus
                // CMS code.
                val secondPair = CipherMath.unscramble("", ((secondSeed or 0xffffdfab.toInt()) and (secondSeed.inv() or (-8277).inv())).toShort()) to cmsCode

                val thirdKeyShift = (MaskSeed.value() xor 0x66e7).toShort()
                val thirdSeed = MaskSeed.value()
                val thirdKeyOffset = ((12550.inv() and thirdSeed) or (thirdSeed.inv() and 0x3106)).toShort()
                val thirdKeyChars = IntArray("".length)
                val thirdKeyIterator = CodePointIterator("")
                var thirdKeyLength = 0
                while (thirdKeyIterator.hasNext()) {
                    val codePoint = thirdKeyIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The third key's characters take off both a position-dependent shift and a
                    // fixed offset.
                    thirdKeyChars[thirdKeyLength] = codec.fromIndex(codec.toIndex(codePoint) - CipherMath.sum(thirdKeyShift.toInt(), thirdKeyLength) - thirdKeyOffset)
                    thirdKeyLength++
                }
                val thirdPair = String(thirdKeyChars, 0, thirdKeyLength) to StringCipher.decode("", CipherMath.mask(OffsetSeed.value(), 18666).toShort())

                // If two of the three keys came out equal, mapOf would keep only the last value
                // for that key.
                val params = mapOf(firstPair, secondPair, thirdPair)
                // The CMS code is read again here as fetch's own argument, separate from the copy
                // placed in the parameter map.
                BannerRequester.fetch(context, PaycoConstant.MORE_VIEW_MENU_CMS_CODE.POINT_PLUS.cmsCode, BannerListType(),
                        BannerCallback(this, cmsUrl, params))
            }
            2 -> {
                // Returns element 0 only when banners is neither null nor empty; otherwise it
                // returns null.
                return if (banners.isNullOrEmpty()) null else banners!![0]
            }
        }
        return null
    }

    fun requestBanners() {
        dispatch(468481)
    }

    /**
     * Casts the dispatch result; a branch that returns null yields null here.
     */
    fun getFirstBanner(): Banner? = dispatch(69122) as Banner?

    fun invoke(i: Int, vararg args: Any?): Any? {
        // Exposes dispatch to outside callers with any key and arguments.
        return dispatch(i, *args)
    }
}
