/*
 * Routes a charge deep link to a charge screen, and implements ActivityInterceptor so that
 * intercept reports whether it handled the URL. Both intercept and dispatch go through perform,
 * which picks a branch from the remainder of the call code modulo a value derived from BaseSeed;
 * only the branch for 10885 does any work. That branch builds its log texts and path names at run
 * time from seed values, parses the URL and matches its last path segment. For the selection path
 * it also reads a PG type query parameter to choose the screen. Any exception is caught and
 * logged, and the Boolean result tells the caller whether a path was handled.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.menu.point.charge.giftcard.CashNPinInputActivity
import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * 충전 딥링크 처리
 *
 * 딥링크 URI의 마지막 경로와 PG 타입 파라미터에 따라 충전 화면으로 이동
 */
class ChargeDeepLinkHandler : ActivityInterceptor {

    // 호출 코드에 따라 실제 처리로 분기
    private fun perform(code: Int, vararg args: Any?): Any? {
        // The remainder selects the branch; a code whose remainder matches no branch returns null,
        // and intercept cannot cast null to Boolean.
        when (code % (0x586c8949 xor BaseSeed.value())) {
            // Expects args in the order intercept passes them: the activity, the route URL, then
            // an optional Bundle that this branch reads but does not pass on.
            10885 -> {
                val activity = args[0] as Activity
                val routeUrl = args[1] as String?
                val params = args[2] as Bundle?
                val pgTypePrefix = TextCipher.decode("", (ShiftSeed.value() xor 0x867c).toShort())
                // 난독화된 문자열 복호화
                val infoPrefix = run {
                    // Each code point of the source text is shifted down by (n * step) xor mask,
                    // where n is its index, so every character gets its own offset; the other
                    // labels below are rebuilt the same way with different seeds and formulas.
                    val mask = (ShiftSeed.value() xor 0xa523).toShort().toInt()
                    val step = (ShiftSeed.value() xor 0xe706).toShort().toInt()
                    // The array is sized by the source length in UTF-16 units, which is never less
                    // than the code point count, so String(codes, 0, n) keeps only the n entries
                    // actually filled.
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = GlyphCodec.of(c)
                        codes[n] = codec.encode(codec.decode(c) - (n * step xor mask))
                        n++
                    }
                    String(codes, 0, n)
                }
                val debugPrefix = run {
                    // Here the subtracted amount grows by one per index: offset + n, plus a fixed
                    // shift.
                    val offset = (MaskSeed.value() xor 0xa7f1).toShort().toInt()
                    val shift = (MaskSeed.value() xor 0x83c6).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var n = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = GlyphCodec.of(c)
                        codes[n] = codec.encode(codec.decode(c) - (offset + n) - shift)
                        n++
                    }
                    String(codes, 0, n)
                }

                // Stays false unless a recognized path finishes, and an exception thrown before
                // the assignment also leaves it false.
                var handled = false
                try {
                    // Logs the raw route URL before parsing, so each call leaves a debug trace
                    // even if parsing or launching fails later.
                    Log2.d.print(TextCipher.unmask("", (BaseSeed.value() xor 0x88a1).toShort()), debugPrefix + routeUrl)

                    val uri = Uri.parse(routeUrl)
                    val lastPathSegment = uri.lastPathSegment
                    // A URL with no path segments gives null here, so nothing opens and the method
                    // returns false.
                    if (lastPathSegment != null) {
                        // 마지막 경로에 따라 다른 처리
                        when (lastPathSegment.hashCode()) {
                            -832711495 -> {
                                // The hash code only preselects a candidate, and the segment is
                                // still compared with the decoded name, so another string with the
                                // same hash falls through without launching anything.
                                val directSegment = PairCipher.decode(
                                    "",
                                    (MaskSeed.value() xor 0xa886).toShort(),
                                    (MaskSeed.value() xor 0x9a4e).toShort()
                                )
                                // On an exact match CultureLandInputPassActivity opens directly,
                                // and no query parameter is consulted.
                                if (lastPathSegment == directSegment) {
                                    CultureLandInputPassActivity.launch(activity)
                                    handled = true
                                }
                            }

                            // The second known segment leads to a choice of screen based on a PG
                            // type query parameter.
                            3343801 -> {
                                val selectSegment = run {
                                    val key = (ShiftSeed.value() xor 0xf726).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val reader = CodePointIterator("")
                                    var n = 0
                                    while (reader.hasNext()) {
                                        val c = reader.next()
                                        val codec = GlyphCodec.of(c)
                                        // The offset for index n is twice the key plus n.
                                        codes[n] = codec.encode(codec.decode(c) - (key + key + n))
                                        n++
                                    }
                                    String(codes, 0, n)
                                }
                                if (lastPathSegment == selectSegment) {
                                    val pgTypeKey = run {
                                        // Adds key + n to each code point, the opposite direction
                                        // of the subtractions above; the result is the query
                                        // parameter name.
                                        val key = (BaseSeed.value() xor 0x9931).toShort().toInt()
                                        val codes = IntArray("".length)
                                        val reader = CodePointIterator("")
                                        var n = 0
                                        while (reader.hasNext()) {
                                            val c = reader.next()
                                            val codec = GlyphCodec.of(c)
                                            codes[n] = codec.encode(key + n + codec.decode(c))
                                            n++
                                        }
                                        String(codes, 0, n)
                                    }
                                    // A missing parameter yields null here, and that null is
                                    // passed unchanged to getChargePgType.
                                    val queryParameter = uri.getQueryParameter(pgTypeKey)
                                    val chargePgType = ChargePgType.getChargePgType(queryParameter)
                                    // The ordinal is translated through the switch map table, so
                                    // the when below matches table values rather than ordinals; a
                                    // null type becomes -1.
                                    val mapped = if (chargePgType == null) {
                                        -1
                                    } else {
                                        ChargePgTypeSwitchMap.`$SwitchMap$com$milevo$payapp$menu$point$charge$ChargePgType`[chargePgType.ordinal]
                                    }

                                    // Table value 1 opens CultureLandInputPassActivity, -1 and 2
                                    // close the charge selection screen, and any other value opens
                                    // CashNPinInputActivity with the parsed type.
                                    when (mapped) {
                                        1 -> {
                                            CultureLandInputPassActivity.launch(activity)
                                            val infoTag = run {
                                                val key = (StepSeed.value() xor 0x24ce).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val reader = CodePointIterator("")
                                                var n = 0
                                                while (reader.hasNext()) {
                                                    val c = reader.next()
                                                    val codec = GlyphCodec.of(c)
                                                    codes[n] = codec.encode(key + key + key + n + codec.decode(c))
                                                    n++
                                                }
                                                String(codes, 0, n)
                                            }
                                            // Logged after the launch call, so an exception from
                                            // launch skips this log and goes to the catch.
                                            Log2.i.printSend(infoTag, infoPrefix + routeUrl)
                                        }

                                        -1, 2 -> {
                                            // This path only closes through chargeNavigator with
                                            // the given activity and starts no new screen.
                                            PointChargeSelectActivity.chargeNavigator.closeActivity(activity)
                                            val selectTag = run {
                                                val offset = (SaltSeed.value() xor 0x3343).toShort().toInt()
                                                val shift = (SaltSeed.value() xor 0x7bba).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val reader = CodePointIterator("")
                                                var n = 0
                                                while (reader.hasNext()) {
                                                    val c = reader.next()
                                                    val codec = GlyphCodec.of(c)
                                                    // offset + n is subtracted and the fixed shift is
                                                    // added back.
                                                    codes[n] = codec.encode(codec.decode(c) - (offset + n) + shift)
                                                    n++
                                                }
                                                String(codes, 0, n)
                                            }
                                            val pgTypeSuffix = run {
                                                val mask = (MaskSeed.value() xor 0xd8b7).toShort().toInt()
                                                val step = (MaskSeed.value() xor 0xa73e).toShort().toInt()
                                                val codes = IntArray("".length)
                                                val reader = CodePointIterator("")
                                                var n = 0
                                                while (reader.hasNext()) {
                                                    val c = reader.next()
                                                    val codec = GlyphCodec.of(c)
                                                    codes[n] = codec.encode((n * step xor mask) + codec.decode(c))
                                                    n++
                                                }
                                                String(codes, 0, n)
                                            }
                                            // If the parameter is absent, Kotlin string
                                            // concatenation inserts the text "null" for
                                            // queryParameter.
                                            Log2.i.printSend(selectTag, pgTypePrefix + queryParameter + pgTypeSuffix)
                                        }

                                        else -> {
                                            // getChargePgType is called again with the same
                                            // parameter rather than reusing chargePgType.
                                            CashNPinInputActivity.start(activity, ChargePgType.getChargePgType(queryParameter))
                                        }
                                    }

                                    // Reached for every table value once its branch returns, so
                                    // the selection path reports handled even when it only closed
                                    // the screen.
                                    handled = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // e.message may be null, and it is then appended as the text "null".
                    val message = e.message
                    val errorPrefix = run {
                        val first = (ShiftSeed.value() xor 0xacf4).toShort().toInt()
                        val second = (ShiftSeed.value() xor 0xa868).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var n = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val codec = GlyphCodec.of(c)
                            // Unlike the other labels, this one also mixes in KeyTable.values,
                            // cycling through it with n modulo its size, so the table must not be
                            // empty.
                            val key = KeyTable.values[n % KeyTable.values.size].toInt()
                            codes[n] = codec.encode((key xor (first + first + n * second)) + codec.decode(c))
                            n++
                        }
                        String(codes, 0, n)
                    }
                    val errorJoin = StringDecoder2.decode("", (PadSeed.value() xor 0x16a3).toShort())
                    val errorTag = TagCipher.decode(
                        "",
                        (MixSeed.value() xor 0x8ded).toShort(),
                        (MixSeed.value() xor 0xe66f).toShort()
                    )
                    // Logs the URL and the message together with the exception itself; execution
                    // then falls through to return handled.
                    Log2.e.printSend(errorTag, errorPrefix + routeUrl + errorJoin + message, e)
                }

                // Returned boxed through Any? and cast back to Boolean in intercept.
                return handled
            }

            else -> return null
        }
    }

    override fun intercept(activity: Activity, routeUrl: String?, params: Bundle?): Boolean {
        // The fixed code 277745 must reduce to the 10885 branch, because the unchecked cast throws
        // if perform returns null.
        return perform(277745, activity, routeUrl, params) as Boolean
    }

    /**
     * Passes any code and arguments straight to perform; the caller must supply the arguments in
     * the order the selected branch casts them.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return perform(code, *args)
    }

    companion object {
        const val RESERVED = 0
    }
}
