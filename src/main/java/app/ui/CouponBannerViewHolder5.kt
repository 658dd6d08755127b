/*
 * Binds one coupon collection banner row. At construction the holder attaches a listener to the
 * buy button, and it keeps the bound product in dbProduct, which getDbProduct returns. Two private
 * string extensions turn a three-part string into display text. Each splits the string on a
 * decoded delimiter, resolves a class and a public method that takes an int and an object array by
 * decoded names, and invokes that method on context with a string resource id and the three parts.
 * Both return an empty string when the split does not give exactly three parts.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerDbProduct
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CouponBannerViewHolder5 constructor(
    val binding: BannerBinding10,
    val context: Context,
    private val onBannerClick: (item: CouponCollectionBannerBase) -> Unit
): BannerViewHolderBase3(binding.rootView) {

    /**
     * Starts null and is public and mutable, so any caller may replace it at any time.
     */
    var dbProduct: CouponCollectionBannerDbProduct? = null

    init {
        // The listener is attached once, at construction, and receives this holder itself, so
        // binding the holder to another product needs no new listener.
        binding.btnBuy.setOnClickListener(CouponCollectionBannerClickListener10(this))
    }

    // Splits the date into three parts and formats them through a reflectively resolved method.
    private fun String.formatDate(): String {
        // Anything other than exactly three parts, including a string with no delimiter, skips the
        // whole lookup and yields an empty string.
        return split(OffsetCipher.decode("", (SaltSource.key() xor 0xa1a1).toShort())).takeIf {
            it.size == 3
        }?.let {
            // Each part goes through toInt, so ["2024", "05", "31"] becomes 2024, 5 and 31. A
            // non-numeric part throws NumberFormatException before any reflection runs.
            val formatArgs = arrayOf<Any?>(it[0].toInt(), it[1].toInt(), it[2].toInt())
            val classKey = (SeedSource.key() xor 0x2548).toShort()
            val cls = Class.forName(
                StringCipher.decodePaired("", classKey, (SeedSource.key() xor 0xe17).toShort())
            )
            // The parameter types are int and Object[], so getMethod finds only a public method
            // taking a resource id and one array, and throws NoSuchMethodException otherwise.
            val method: Method = cls.getMethod(
                RotatingCipher.decode("", (MaskSource.key() xor 0xc7f3).toShort()),
                Int::class.javaPrimitiveType,
                Array<Any>::class.java
            )
            val result = try {
                method.isAccessible = true
                // The receiver is context, so the resolved class must be one that context is an
                // instance of, or invoke throws IllegalArgumentException.
                method.invoke(context, R.string.coupon_acc_formatted_sale_up_end_date, formatArgs)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper, so callers see the exception that the formatting
                // method itself threw.
                throw e.cause!!
            }
            result as String
        } ?: ""
    }

    private fun String.formatPeriod(): String {
        val delimiterKey = (ShiftSource.key() xor 0x38f).toShort()
        val delimiterChars = IntArray("".length)
        val delimiterReader = CodePointReader("")
        var delimiterLength = 0
        while (delimiterReader.hasNext()) {
            val point = delimiterReader.next()
            val codec = GlyphCodec.of(point)
            // Each code point is shifted up by twice the key plus its position. With key k, the
            // point at index 2 gains 2k + 2.
            val shift = delimiterKey + delimiterKey + delimiterLength
            delimiterChars[delimiterLength] = codec.encode(shift + codec.decode(point))
            delimiterLength++
        }
        return split(String(delimiterChars, 0, delimiterLength)).takeIf {
            it.size == 3
        }?.let {
            // Unlike formatDate, the parts are passed on as strings, unchanged and unparsed.
            val formatArgs = arrayOf<Any?>(it[0], it[1], it[2])
            val classKey = (BiasSource.key() xor 0x86f4).toShort()
            val classStep = (BiasSource.key() xor 0xb000).toShort()
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val point = classReader.next()
                val codec = GlyphCodec.of(point)
                // The amount subtracted depends on position: index times step, XORed with the key.
                // At index 0 it is the key alone.
                classChars[classLength] =
                    codec.encode(codec.decode(point) - ((classLength * classStep) xor classKey.toInt()))
                classLength++
            }
            val cls = Class.forName(String(classChars, 0, classLength))
            val methodKey = (BiasSource.key() xor 0xe45c).toShort()
            val methodOffset = (BiasSource.key() xor 0xee87).toShort()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val point = methodReader.next()
                val codec = GlyphCodec.of(point)
                // Subtracts the key, the index and a fixed offset, so each later code point loses
                // one more than the one before.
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
                // This is the same reflective call as in formatDate, with a different string
                // resource and string arguments.
                method.invoke(context, R.string.coupon_formatted_sale_up_end_date, formatArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String
        } ?: ""
    }

    /**
     * Returns the current dbProduct as it stands, which is null until something assigns it.
     */
    fun getDbProduct(): CouponCollectionBannerDbProduct? {
        return dbProduct
    }



    companion object {
        /**
         * Decoded once, when the companion is initialised, then shared by every holder and exposed
         * to Java as a static field.
         */
        @JvmField
        val tag: String = StringCipher.decodeInterleaved(
            "",
            (SeedSource.key() xor 0x1a67).toShort(),
            (SeedSource.key() xor 0x2b2e).toShort()
        )
    }
}
