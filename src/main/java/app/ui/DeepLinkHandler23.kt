/*
 * Handles an incoming URL for an activity interceptor. Both handleUrl and dispatch route into one
 * private method, which picks a branch from the remainder of an operation code. In the handled
 * branch, a null URL opens notices. A present URL has one query parameter read and appended to a
 * string resource after a decoded separator; the result is logged and passed to
 * LoginBridge.startLoginAsync with a VipMallBridge that wraps this handler and the activity. Any
 * exception inside the try is caught, an error text with the URL and the exception message is sent
 * through Log2.e.printSend, and false is returned.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.toast.logger.Log2

class DeepLinkHandler23 : ActivityInterceptor {

    // Dispatches by operation code; 10885 handles a deep link URL and reports whether it succeeded.
    private fun handleOpenUrl(k: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call from MersenneRandom.nextInt(), so the branch
        // depends on that value as well as on k; any remainder other than 10885 yields null.
        return when (k % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                // Arguments are read by position and cast directly, before the try block: args[0]
                // must be an Activity, args[1] a String or null and args[2] a Bundle or null. A
                // wrong type or fewer than three arguments throws out of this method instead of
                // being logged.
                val activity = args[0] as Activity
                val url = args[1] as String?
                val extras = args[2] as Bundle?
                val logPrefix = StringCodec.decode("", (MersenneRandom.nextInt() xor -31297).toShort())
                val separator = TextDecoder.decode("", (KeySource.value() xor 0x104).toShort())
                try {
                    // A null URL counts as success after opening notices, with no parsing and no
                    // login call.
                    if (url == null) {
                        openNotices2(activity)
                        return true
                    }
                    val parsedUrl = Uri.parse(url)
                    // A missing parameter becomes an empty string, so the message stays as the
                    // bare resource text.
                    val queryMsg = parsedUrl.getQueryParameter(
                        ByteUtils2.decodeWithShift("", (KeySource.value() xor 0x4e7c).toShort())
                    ) ?: ""
                    // Example: with resource text R and parameter value v, the message is R, then
                    // the separator, then StringUtils2.normalize(v); with an empty value it is
                    // just R.
                    val sb = StringBuilder(activity.getString(R.string.vip_mall_sellerd))
                    if (queryMsg.isNotEmpty()) {
                        sb.append("$separator${StringUtils2.normalize(queryMsg)}")
                    }
                    Log2.d.print(
                        AppUtils2.decodeWithOffset(
                            "",
                            (MersenneRandom.nextInt() xor -8775).toShort(),
                            (MersenneRandom.nextInt() xor -27967).toShort()
                        ),
                        "$logPrefix$sb"
                    )
                    // true is returned right after this call returns without throwing, whatever
                    // happens later through the VipMallBridge.
                    LoginBridge.startLoginAsync(
                        sb.toString(),
                        false,
                        false,
                        VipMallBridge(this, activity)
                    )
                    return true
                } catch (e: Exception) {
                    // url and errorMessage may both be null here, since openNotices2 can throw for
                    // a null URL and an exception can have no message; StringBuilder appends a
                    // null String as the text null.
                    val errorMessage = e.message
                    val text = StringBuilder(
                        AppUtils2.decodeWithKey(
                            "",
                            (SaltSource.value() xor 0xe9f).toShort(),
                            (SaltSource.value() xor 0x5f0f).toShort()
                        )
                    ).append(url)
                        .append(
                            // Decodes the label placed before the exception message
                            run {
                                // Each code point's measured value is added to a mask: the key
                                // table entry at index modulo the table size, XORed with twice
                                // maskBase plus index times maskStep. At index 0 the mask is
                                // KEYS[0] xor (2 * maskBase).
                                val maskBase = (MaskSource.value() xor -23668).toShort()
                                val maskStep = (MaskSource.value() xor -25432).toShort()
                                val reader = CodePointReader("")
                                // The array is sized by the input's char length, which is never
                                // less than its code point count, so index stays in bounds; only
                                // the first index entries form the string.
                                val codes = IntArray("".length)
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val glyph = MeasuredChar.forCode(codePoint)
                                    val measured = glyph.measure(codePoint)
                                    val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor
                                        (maskBase + maskBase + index * maskStep)
                                    codes[index] = glyph.transform(mask + measured)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        )
                        .append(errorMessage)
                        .append(
                            // Decodes the text placed after the exception message
                            run {
                                // Here the value suffixKey xor index is subtracted from each
                                // measured code point before transform.
                                val suffixKey = (OffsetSource.value() xor 0x51ba).toShort()
                                val reader = CodePointReader("")
                                val codes = IntArray("".length)
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val glyph = MeasuredChar.forCode(codePoint)
                                    codes[index] = glyph.transform(glyph.measure(codePoint) - (suffixKey.toInt() xor index))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        )
                        .toString()
                    Log2.e.printSend(
                        // Decodes the log tag
                        run {
                            // For the tag, each measured code point is shifted up by tagBase +
                            // tagOffset + index.
                            val tagBase = (MaskSource.value() xor -1290).toShort()
                            val tagOffset = (MaskSource.value() xor -27386).toShort()
                            val reader = CodePointReader("")
                            val codes = IntArray("".length)
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.nextCodePoint()
                                val glyph = MeasuredChar.forCode(codePoint)
                                codes[index] = glyph.transform(tagBase + index + glyph.measure(codePoint) + tagOffset)
                                index++
                            }
                            String(codes, 0, index)
                        },
                        text
                    )
                }
                // Reached only after the catch block, because both success paths return true from
                // inside the try.
                false
            }
            else -> null
        }
    }

    /**
     * The cast to Boolean assumes the dispatcher chose the handling branch; if it returned null,
     * the cast throws.
     */
    override fun handleUrl(activity: Activity, url: String?, extras: Bundle?): Boolean {
        return handleOpenUrl(459695, activity, url, extras) as Boolean
    }

    /**
     * Passes any code and argument list through; the result is whatever the chosen branch returns,
     * or null.
     */
    override fun dispatch(k: Int, vararg args: Any?): Any? = handleOpenUrl(k, *args)

    companion object {
        const val DEFAULT_VALUE = 0

        // Both companion strings are computed once, when the companion is initialized, and read
        // KeySource.value() at that time.
        @JvmField
        val tag: String = ShortTable.decodeStringWithKey(
            "",
            (KeySource.value() xor 0x5ee8).toShort(),
            (KeySource.value() xor 0x197e).toShort()
        )

        @JvmField
        val key: String = run {
            val first = (KeySource.value() xor 0x6f50).toShort()
            val second = (KeySource.value() xor 0x4f22).toShort()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val glyph = MeasuredChar.forCode(codePoint)
                // Each measured code point is reduced by first + index and then by second; at
                // index 2 the total shift is first + 2 + second.
                codes[index] = glyph.transform(glyph.measure(codePoint) - (first + index) - second)
                index++
            }
            String(codes, 0, index)
        }
    }
}
