/*
 * Handles a deep link by reading three query parameters from the URI, a search query, a search
 * collection name and a launch source, whose keys are decoded at runtime. It opens the integrated
 * search popup only when the query and collection name are both non-empty and the name maps to a
 * collection other than NONE. In that case it returns true. A null URI string, any parsing or
 * lookup exception, an empty query or category, or an unknown collection returns false. The
 * companion's three keys are decoded once at class initialisation; intercept does not read them.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchMorePopupActivity

class DeepLinkSearchHandler : ActivityInterceptor {

    companion object {
        // Decoded at class initialisation from a protected literal.
        @JvmField
        val primaryKey: String = run {
            val base = (MaskSeed.value() xor 0x824e).toShort()
            val offset = (MaskSeed.value() xor 0x8317).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.encode(base + index + codec.decode(code) + offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val secondaryKey: String = run {
            val mask = (ShiftSeed.value() xor 0x7d62).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // Each code is reduced by a KeyTable entry, taken cyclically by position, XORed
                // with mask plus the position.
                codes[index] = codec.encode(
                    codec.decode(code) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (mask + index))
                )
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val fallbackKey: String = PairedDecoder.decode(
            "",
            (XorSeed.value() xor -17013).toShort(),
            (XorSeed.value() xor 0xbbc9).toShort()
        )
    }

    override fun intercept(activity: Activity, uriString: String?, state: Bundle?): Boolean {
        // With no URI string there is nothing to handle, so the interceptor declines.
        if (uriString == null) {
            return false
        }
        val uri = try {
            Uri.parse(uriString)
        } catch (e: Exception) {
            return false
        }

        val key1 = StringDecoder.decode("", (MaskSeed.value() xor 0x873d).toShort())
        val queryValue = try {
            // A missing parameter becomes an empty string, which then fails the non-empty check
            // instead of throwing.
            uri.getQueryParameter(key1) ?: ""
        } catch (e: Exception) {
            return false
        }

        // Decodes the query key of the search collection.
        val key2 = run {
            val mask = (TwistSeed.value() xor -31994).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.encode(mask + mask + index + codec.decode(code))
                index++
            }
            String(codes, 0, index)
        }
        val category = try {
            uri.getQueryParameter(key2) ?: ""
        } catch (e: Exception) {
            return false
        }

        // Decodes the query key of the launch source.
        val key3 = run {
            val base = (OffsetSeed.value() xor 0x91b).toShort()
            val factor = (OffsetSeed.value() xor 0x60b).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // The shift is base XORed with position times factor, so at index 0 it is just
                // base and then varies non-linearly with position.
                val product = index * factor
                codes[index] = codec.encode(codec.decode(code) - (base.toInt() xor product))
                index++
            }
            String(codes, 0, index)
        }
        val source = try {
            // A missing source falls back to a decoded default, so the source alone never blocks
            // the launch.
            uri.getQueryParameter(key3) ?: IntMath.decode(
                "",
                (XorSeed.value() xor -11890).toShort(),
                (XorSeed.value() xor 0xe0ab).toShort()
            )
        } catch (e: Exception) {
            return false
        }

        return try {
            // The conditions are evaluated left to right, so the collection lookup runs only when
            // the query and category are both non-empty. The lookup is repeated below to get the
            // value it passes to the launcher.
            if (queryValue.isNotEmpty() && category.isNotEmpty() &&
                BannerKind.COLLECTION.fromCouponSearchCollectionName(category) != BannerKind.COLLECTION.NONE
            ) {
                val launcher = PaycoIntegratedSearchMorePopupActivity.launcher
                val collection = BannerKind.COLLECTION
                    .fromCouponSearchCollectionName(category)
                launcher.launchSearchPopup(
                    activity,
                    queryValue,
                    collection,
                    source
                )
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the launch is reported as not handled instead of
            // propagating.
            false
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor CipherSeed.value())) {
            // Arguments must come in the order activity, URI string, bundle, or the casts throw.
            10885 -> intercept(args[0] as Activity, args[1] as String?, args[2] as Bundle?)
            else -> null
        }
}
