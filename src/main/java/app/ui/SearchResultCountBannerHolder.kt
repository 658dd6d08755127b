/*
 * Shows an integrated-search banner's result count as styled text. Setting banner is the only
 * entry point. The setter stores the value and, when it is non-null, picks a string resource by
 * the collection kind fixed at construction and formats the count with CountFormatter. It then
 * calls a method, resolved by decoded class and method names, on context with that resource and
 * the formatted count. TextMarkup converts the returned string and it goes into tvDesc. The names
 * are decoded again on every assignment, and each branch uses its own position-dependent scheme.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionSearchResultCountBanner
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class SearchResultCountBannerHolder constructor(
    val binding: BannerBinding11,
    val context: Context,
    val collection: BannerKind.COLLECTION
): BannerViewHolder(binding.rootView) {

    var banner: IntegratedSearchCollectionSearchResultCountBanner? = null
        set(value) {
            // The value is stored first, so banner reads back the new value even if the formatting
            // below throws.
            field = value
            // Only a non-null value triggers formatting. Assigning null clears the field but
            // leaves tvDesc showing its previous text.
            field?.takeIf { banner -> field != null }?.let { banner ->

                // The count text is formatted through a method resolved by encoded class and method names.
                val resultCountStr = when (collection) {
                    // Every branch formats the same count, so the branches differ only in the
                    // resource id and in how the names are decoded.
                    BannerKind.COLLECTION.AD_BRAND -> {
                        // The count is formatted before any lookup and passed as the only element
                        // of the argument array.
                        val formatArgs = arrayOf<Any?>(CountFormatter.instance.format(banner.mSearchResultCount))
                        val cls = Class.forName(ShiftCipher.decode("", (MaskSource.key() xor 0x8f44).toShort()))
                        val method: Method = cls.getMethod(
                            MaskCipher.decode("", (MaskSource.key() xor 0x5e3.inv()).toShort()),
                            Int::class.javaPrimitiveType,
                            Array<Any>::class.java
                        )
                        val result = try {
                            method.isAccessible = true
                            // The receiver is context, so the resolved class must be one that
                            // context belongs to. A null return fails at the !! below with
                            // NullPointerException.
                            method.invoke(context, R.string.coupon_search_result_ad_brand_count, formatArgs)
                        } catch (e: InvocationTargetException) {
                            // Rethrows the formatting method's own exception instead of the
                            // reflective wrapper.
                            throw e.cause!!
                        }
                        (result as String?)!!
                    }
                    BannerKind.COLLECTION.AD_PRODUCT -> {
                        val formatArgs = arrayOf<Any?>(CountFormatter.instance.format(banner.mSearchResultCount))
                        val classKey = (OffsetSource.key() xor 0x54af).toShort()
                        val classStep = (OffsetSource.key() xor 0xb40).toShort()
                        val classChars = IntArray("".length)
                        val classReader = CodePointReader("")
                        var classLength = 0
                        while (classReader.hasNext()) {
                            val point = classReader.next()
                            val codec = GlyphCodec.of(point)
                            // Subtracts the index times the step, XORed with the key. With step s,
                            // the point at index 3 loses (3 × s) xor key.
                            classChars[classLength] =
                                codec.encode(codec.decode(point) - ((classLength * classStep) xor classKey.toInt()))
                            classLength++
                        }
                        val cls = Class.forName(String(classChars, 0, classLength))
                        val methodKey = (SeedSource.key() xor 0x5ab0).toShort()
                        val methodOffset = (SeedSource.key() xor 0x3c0c).toShort()
                        val methodChars = IntArray("".length)
                        val methodReader = CodePointReader("")
                        var methodLength = 0
                        while (methodReader.hasNext()) {
                            val point = methodReader.next()
                            val codec = GlyphCodec.of(point)
                            // Subtracts the key, the index and the offset, so the amount grows by
                            // one per position.
                            methodChars[methodLength] =
                                codec.encode(codec.decode(point) - (methodKey + methodLength) - methodOffset)
                            methodLength++
                        }
                        val method: Method = cls.getMethod(
                            String(methodChars, 0, methodLength),
                            Int::class.javaPrimitiveType,
                            Array<Any>::class.java
                        )
                        val result = try {
                            method.isAccessible = true
                            method.invoke(context, R.string.coupon_search_result_ad_product_count, formatArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        (result as String?)!!
                    }
                    else -> {
                        // Any kind other than AD_BRAND and AD_PRODUCT lands here and, like
                        // AD_BRAND, uses coupon_search_result_ad_brand_count. Only the name
                        // decoding differs.
                        val formatArgs = arrayOf<Any?>(CountFormatter.instance.format(banner.mSearchResultCount))
                        val classKey = (SeedSource.key() xor 0x1ec2).toShort()
                        val classChars = IntArray("".length)
                        val classReader = CodePointReader("")
                        var classLength = 0
                        while (classReader.hasNext()) {
                            val point = classReader.next()
                            val codec = GlyphCodec.of(point)
                            // Subtracts twice the key plus the index. With key k, index 0 loses 2k
                            // and index 4 loses 2k + 4.
                            classChars[classLength] = codec.encode(codec.decode(point) - (classKey + classKey + classLength))
                            classLength++
                        }
                        val cls = Class.forName(String(classChars, 0, classLength))
                        val methodKey = (SeedSource.key() xor 0x400f).toShort()
                        val methodChars = IntArray("".length)
                        val methodReader = CodePointReader("")
                        var methodLength = 0
                        while (methodReader.hasNext()) {
                            val point = methodReader.next()
                            val codec = GlyphCodec.of(point)
                            val shift = methodKey + methodLength
                            // Here the shift of key plus index is added rather than subtracted.
                            methodChars[methodLength] = codec.encode(shift + codec.decode(point))
                            methodLength++
                        }
                        val method: Method = cls.getMethod(
                            String(methodChars, 0, methodLength),
                            Int::class.javaPrimitiveType,
                            Array<Any>::class.java
                        )
                        val result = try {
                            method.isAccessible = true
                            method.invoke(context, R.string.coupon_search_result_ad_brand_count, formatArgs)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        (result as String?)!!
                    }
                }.toString()

                // tvDesc receives the form produced by TextMarkup.toStyledText, not the raw
                // formatted string.
                binding.tvDesc.text = TextMarkup.toStyledText(resultCountStr)
            }
        }

    companion object {
        /**
         * Computed once, when the companion loads, and exposed to Java as a static field.
         */
        @JvmField
        val tag: String = run {
            val key = (SeedSource.key() xor 0x15b7).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                // Masks cycle through KeyTable.keys by position, so with four keys index 5 uses
                // keys[1]. An empty table makes the modulo throw ArithmeticException.
                val mask = KeyTable.keys[length % KeyTable.keys.size]
                // Subtracts the key plus the index, XORed with the mask for that position.
                chars[length] = codec.encode(codec.decode(point) - ((key + length) xor mask.toInt()))
                length++
            }
            String(chars, 0, length)
        }
    }
}
