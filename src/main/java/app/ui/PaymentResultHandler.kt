/*
 * Handles a URL opened from an activity by logging it and checking its last path segment. A
 * matching segment opens the PayPal charge screen; any other segment is logged as an error and
 * opens the charge selection screen. Both outcomes return true. If anything throws, the URL and
 * exception message are logged and sent, and false is returned. Log texts come from decoder
 * helpers keyed by DispatchSeed, FallbackSeed and ErrorSeed values, and from inline code-point
 * loops.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.point.charge.paypal.main.PointChargePaypalMainActivity
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity
import com.milevo.payapp.toast.logger.Log2

class PaymentResultHandler : ActivityInterceptor {
    override fun intercept(activity: Activity, url: String?, params: Bundle?): Boolean {
        // The prefix loop lowers each code point's measured value by offset plus its own index
        // plus shift before transforming it back. For example, with offset 3 and shift 1, the code
        // point at index 2 is lowered by 6.
        val prefixOffset = (DispatchSeed.value() xor 0xd2e).inv().toShort().toInt()
        val prefixShift = (DispatchSeed.value() xor 0xffffbf7b.toInt()).toShort().toInt()
        // Sizing the array to the source's char count is enough, because the cursor yields one
        // code point per char or per surrogate pair.
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val transformer = CharTransformer.forCodePoint(codePoint)
            prefixCodes[prefixLength] =
                transformer.transform(transformer.measure(codePoint) - (prefixOffset + prefixLength) - prefixShift)
            prefixLength++
        }
        // Only the filled entries are used, so a surrogate pair in the source leaves the array's
        // tail unused.
        val errorPrefix = String(prefixCodes, 0, prefixLength)
        val debugPrefix = RotatingDecoder.decode("", (DispatchSeed.value() xor 0x4fe0).inv().toShort())
        return try {
            val tag = MaskDecoder.decode("", (DispatchSeed.get() xor 0xf87).toShort())
            // A null url prints as "null" here, and Uri.parse then throws on it, which lands in
            // the catch branch.
            Log2.d.print(tag, debugPrefix + url)
            // A path with no segments gives null, which falls through to the error branch.
            val segment = Uri.parse(url).lastPathSegment
            // szybkie sprawdzenie skrótu przed porównaniem segmentu
            if (segment != null && segment.hashCode() == 3343801 &&
                segment == RotatingDecoder.decodeReversed("", (DispatchSeed.get() xor 0x1521).toShort())
            ) {
                // On a match, a fixed debug message is logged before navigating to the PayPal
                // charge screen.
                Log2.d.print(
                    TableDecoder.decode("", (DispatchSeed.get() xor 0x56e8).toShort()),
                    PairDecoder.decode(
                        "",
                        (DispatchSeed.get() xor 0xd80).toShort(),
                        (DispatchSeed.get() xor 0x1038).toShort()
                    )
                )
                PointChargePaypalMainActivity.start(activity)
            } else {
                // Any segment that does not match is reported with the full URL between a decoded
                // prefix and suffix, and the user is sent to the charge selection screen.
                val errorTag = StepDecoder.decode(
                    "",
                    (FallbackSeed.value() xor 0x7883).toShort(),
                    (FallbackSeed.value() xor 0x2aa2).toShort()
                )
                // Each suffix code point is lowered by a KeyTable entry XOR (index times step plus
                // base). The table is cycled by modulo: with 4 entries, index 5 uses entry 1, and
                // with step 2 and base 7 the XOR operand is 17.
                val suffixBase = (DispatchSeed.get() xor 0x5811).toShort().toInt()
                val suffixStep = (DispatchSeed.get() xor 0xf24).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixCursor = StringCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val codePoint = suffixCursor.nextCodePoint()
                    val transformer = CharTransformer.forCodePoint(codePoint)
                    val tableValue = KeyTable.values[suffixLength % KeyTable.values.size].toInt()
                    suffixCodes[suffixLength] =
                        transformer.transform(transformer.measure(codePoint) - (tableValue xor (suffixLength * suffixStep + suffixBase)))
                    suffixLength++
                }
                val suffix = String(suffixCodes, 0, suffixLength)
                Log2.e.printSend(errorTag, errorPrefix + url + suffix)
                PointChargeSelectActivity.chargeNavigator.start(activity)
            }
            // True is returned for both the PayPal and the selection paths; only an exception
            // gives false.
            true
        } catch (e: Exception) {
            // A missing exception message is concatenated as "null".
            val exceptionMessage = e.message
            val messagePrefix = TableDecoder.decodeWithOffset(
                "",
                (ErrorSeed.value() xor 0x5b97).inv().toShort(),
                (ErrorSeed.value() xor 0x2ce3).inv().toShort()
            )
            val messageSuffix = SumDecoder.decode("", (ErrorSeed.value() xor 0x7951).inv().toShort())
            val message = messagePrefix + url + messageSuffix + exceptionMessage
            // Unlike the prefix loop, the tag loop adds base, index and shift to each measured
            // value.
            val tagBase = (DispatchSeed.value() xor 0x4702).inv().toShort().toInt()
            val tagShift = (DispatchSeed.value() xor 0x477b).inv().toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val codePoint = tagCursor.nextCodePoint()
                val transformer = CharTransformer.forCodePoint(codePoint)
                tagCodes[tagLength] = transformer.transform(tagBase + tagLength + transformer.measure(codePoint) + tagShift)
                tagLength++
            }
            Log2.e.printSend(String(tagCodes, 0, tagLength), message, e)
            false
        }
    }

    /**
     * Arguments are cast by position, so dispatching intercept needs an Activity, then a nullable
     * String, then a nullable Bundle; fewer arguments or wrong types throw.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            10885 -> intercept(args[0] as Activity, args[1] as String?, args[2] as Bundle?)
            else -> null
        }
}
