/*
 * Builds an explicit Intent for PaycoPointCardIssuanceNamedUserInputCardPasswordActivity carrying
 * twelve card and token values, starts it through a caller-supplied ActivityResultLauncher, then
 * plays a screen transition on the calling activity. launchCardPasswordInput passes its arguments
 * in order to invokeCase with a fixed selector, and dispatchCall forwards any selector and
 * argument list the same way. invokeCase takes the selector modulo a divisor built from
 * SecureSeed.nextInt() and runs the launch branch only when the remainder is 1; any other
 * remainder returns null and does nothing. In that branch every argument is null-checked before
 * the Intent is built, each extra key is computed at run time right before its put, and the launch
 * comes last.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
import java.io.Serializable
import kotlin.jvm.internal.Intrinsics

/**
 * Has no fields, so one instance can serve any number of launches.
 */
class NamedUserPasswordLauncher {
    /**
     * The argument order here must match the os indices read in invokeCase, because values are
     * matched by position, not by name; the returned value is discarded.
     */
    fun launchCardPasswordInput(activity: Activity, cardNumber: String, issuanceId: String, cardName: String, cardType: String, cardColor: String, cardDesign: String, cardUserName: String, cardMemo: String, cardBrand: String, cardDeviceToken: String, lgToken: String, launcher: ActivityResultLauncher<Intent>, qrCodeBoIssuanceType: QRCodeBoIssuanceType) {
        invokeCase(303251, activity, cardNumber, issuanceId, cardName, cardType, cardColor, cardDesign, cardUserName, cardMemo, cardBrand, cardDeviceToken, lgToken, launcher, qrCodeBoIssuanceType)
    }

    /**
     * The spread operator passes os as separate varargs, so the indices seen by invokeCase match
     * the caller's array; the launch branch returns null.
     */
    fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return invokeCase(i, *os)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeCase(i: Int, vararg os: Any?): Any? {
        // The divisor is recomputed on every call from SecureSeed.nextInt(), so whether a selector
        // matches depends on the value that call returns; Kotlin's remainder takes the sign of the
        // dividend, and a zero divisor throws ArithmeticException.
        return when (i % (0x586c8949 xor SecureSeed.nextInt())) {
            1 -> {
                // os must hold at least fourteen elements in this order: a shorter array throws
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException, while
                // null passes the nullable cast and is caught by the checks below.
                val activity = os[0] as Activity?
                val cardNumber = os[1] as String?
                val issuanceId = os[2] as String?
                val cardName = os[3] as String?
                val cardType = os[4] as String?
                val cardColor = os[5] as String?
                val cardDesign = os[6] as String?
                val cardUserName = os[7] as String?
                val cardMemo = os[8] as String?
                val cardBrand = os[9] as String?
                val cardDeviceToken = os[10] as String?
                val lgToken = os[11] as String?
                val launcher = os[12] as ActivityResultLauncher<Intent>?
                val qrCodeBoIssuanceType = os[13] as QRCodeBoIssuanceType?
                // Parameter names and extra keys are kept encoded and decoded in place
                Intrinsics.checkNotNullParameter(activity, run {
                    // XOR with the constant, then toShort().toInt() keeps only the low 16 bits and
                    // sign-extends them, so the key lies in -32768..32767; for example 0x18000
                    // becomes 0x8000 and then -32768.
                    val key = (ShiftSeed.nextInt() xor 0x2149).toShort().toInt()
                    // The array is sized by the source's char count, and a string never has more
                    // code points than chars, so it is large enough; length counts the filled
                    // slots and the String constructor reads only those.
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // Each code point is shifted by three times the key plus its index; with
                        // key 2, the code point at index 1 moves up by 7.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) + key * 3 + length)
                        length++
                    }
                    String(codes, 0, length)
                })
                // checkNotNullParameter throws NullPointerException naming the computed string
                // when the value is null, so any null argument stops the branch before the Intent
                // exists.
                Intrinsics.checkNotNullParameter(cardNumber, run {
                    // Both values come from successive MaskSeed.nextInt() calls, so first and
                    // second depend on the order of these two lines.
                    val first = (MaskSeed.nextInt() xor 0x7d8a).toShort().toInt()
                    val second = (MaskSeed.nextInt() xor 0x49d4).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The net offset is second minus first minus the index; with first 10 and
                        // second 4, the code point at index 2 moves down by 8.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (first + length) + second)
                        length++
                    }
                    String(codes, 0, length)
                })
                Intrinsics.checkNotNullParameter(issuanceId, run {
                    val base = (MaskSeed.nextInt() xor 0x1287).toShort().toInt()
                    val step = (MaskSeed.nextInt() xor 0x7521).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The offset is (index * step) xor base; with step 3 and base 5, index 2
                        // gives 6 xor 5 = 3.
                        codes[length] = mapper.fromCode(((length * step) xor base) + mapper.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                })
                // Kotlin evaluates arguments left to right, so the first SaltSeed draw goes to the
                // first short parameter and the second to the second.
                Intrinsics.checkNotNullParameter(cardName, TextDecoder.decode("", (SaltSeed.nextInt() xor 0x5da).toShort(), (SaltSeed.nextInt() xor 0x7a24).toShort()))
                Intrinsics.checkNotNullParameter(cardType, run {
                    val base = (OffsetSeed.nextInt() xor 0x832e).toShort().toInt()
                    val step = (OffsetSeed.nextInt() xor 0xe0c1).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.toCode(codePoint)
                        // The table index wraps with the remainder, so strings longer than the
                        // table reuse its entries from the start.
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        // With base 1 and step 2, index 3 gives 1 + 1 + 6 = 8, which is XORed with
                        // the table value (8 xor 5 = 13 for an entry of 5) before being added.
                        codes[length] = mapper.fromCode(((base + base + length * step) xor tableValue) + code)
                        length++
                    }
                    String(codes, 0, length)
                })
                Intrinsics.checkNotNullParameter(cardColor, run {
                    val key = (ShiftSeed.nextInt() xor 0xd91).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The subtracted amount is key xor index; with key 6, index 3 gives 5.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key xor length))
                        length++
                    }
                    String(codes, 0, length)
                })
                Intrinsics.checkNotNullParameter(cardDesign, run {
                    val first = (PadSeed.nextInt() xor 0xfc47).toShort().toInt()
                    val second = (PadSeed.nextInt() xor 0xe36e).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The code point moves up by first + second + index, so each position gets
                        // a shift one larger than the one before.
                        codes[length] = mapper.fromCode(first + length + mapper.toCode(codePoint) + second)
                        length++
                    }
                    String(codes, 0, length)
                })
                Intrinsics.checkNotNullParameter(cardUserName, run {
                    val key = (ShiftSeed.nextInt() xor 0x3a8).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.toCode(codePoint)
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        // The subtracted amount is the table entry XORed with key + index; with
                        // key 2, index 1 and an entry of 4, it is 4 xor 3 = 7.
                        codes[length] = mapper.fromCode(code - (tableValue xor (key + length)))
                        length++
                    }
                    String(codes, 0, length)
                })
                // The two OffsetSeed draws are made left to right, matching the order of the two
                // short parameters.
                Intrinsics.checkNotNullParameter(cardMemo, PairDecoder.decode("", (OffsetSeed.nextInt() xor 0x998b).toShort(), (OffsetSeed.nextInt() xor 0xbc05).toShort()))
                Intrinsics.checkNotNullParameter(cardBrand, run {
                    val key = (SecureSeed.nextInt() xor 0x8b4f).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The key plus the index is subtracted; with key 5, index 2 is lowered by
                        // 7.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length))
                        length++
                    }
                    String(codes, 0, length)
                })
                // This name also serves as the extra key for the device token
                val cardDeviceTokenKey = run {
                    // Computing this string once and using it both as the null-check name and as
                    // the extra key at the putExtra for cardDeviceToken gives both uses identical
                    // text from a single run of the loop.
                    val key = (SaltSeed.nextInt() xor 0x54cb).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // Three times the key plus the index is subtracted; with key 4, index 2 is
                        // lowered by 14.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key * 3 + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                Intrinsics.checkNotNullParameter(cardDeviceToken, cardDeviceTokenKey)
                // This decoder takes a single short, drawn from StepSeed.
                Intrinsics.checkNotNullParameter(lgToken, ShortDecoder.decode("", (StepSeed.nextInt() xor 0xa9b).toShort()))
                Intrinsics.checkNotNullParameter(launcher, run {
                    val base = (SaltSeed.nextInt() xor 0x55e2).toShort().toInt()
                    val step = (SaltSeed.nextInt() xor 0x5d8e).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The subtracted amount is (index * step) xor base; with step 2 and base
                        // 1, index 3 gives 6 xor 1 = 7.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - ((length * step) xor base))
                        length++
                    }
                    String(codes, 0, length)
                })
                Intrinsics.checkNotNullParameter(qrCodeBoIssuanceType, run {
                    val first = (StepSeed.nextInt() xor 0x4774).toShort().toInt()
                    val second = (StepSeed.nextInt() xor 0x26de).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // first, the index and second are all subtracted, so each later position
                        // moves down one more than the one before.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (first + length) - second)
                        length++
                    }
                    String(codes, 0, length)
                })
                // The checks above ensure that activity is non-null here; the Intent targets the
                // password input screen by class.
                val intent = Intent(activity, PaycoPointCardIssuanceNamedUserInputCardPasswordActivity::class.java)
                // Every key below is computed right before its putExtra, so it depends on that
                // moment's seed draw.
                intent.putExtra(KeyDecoder.decode("", (ShiftSeed.nextInt() xor 0x72bf).toShort()), cardNumber)
                intent.putExtra(run {
                    val key = (SaltSeed.nextInt() xor 0x1b4c).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.toCode(codePoint)
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        // Twice the key plus the index is XORed with the table entry and added;
                        // with key 1, index 0 and an entry of 3, that is 2 xor 3 = 1.
                        codes[length] = mapper.fromCode(((key + key + length) xor tableValue) + code)
                        length++
                    }
                    String(codes, 0, length)
                }, issuanceId)
                intent.putExtra(ExtraDecoder.decode("", (ShiftSeed.nextInt() xor 0x6de0).toShort()), cardName)
                intent.putExtra(run {
                    val key = (MixSeed.nextInt() xor 0x8a4d).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The key plus the index is added to each code point.
                        codes[length] = mapper.fromCode(key + length + mapper.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }, cardType)
                intent.putExtra(LabelDecoder.decode("", (SaltSeed.nextInt() xor 0x7222).toShort()), cardColor)
                intent.putExtra(run {
                    val first = (MaskSeed.nextInt() xor 0x3fbc).toShort().toInt()
                    val second = (MaskSeed.nextInt() xor 0xed2).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (first + length) + second)
                        length++
                    }
                    String(codes, 0, length)
                }, cardDesign)
                // decodeMixed is a separate PairDecoder entry point from the decode used for the
                // cardMemo check, fed by two PadSeed draws.
                intent.putExtra(PairDecoder.decodeMixed("", (PadSeed.nextInt() xor 0xe24b).toShort(), (PadSeed.nextInt() xor 0xde3a).toShort()), cardUserName)
                intent.putExtra(run {
                    val base = (MixSeed.nextInt() xor 0xa4f9).toShort().toInt()
                    val step = (MixSeed.nextInt() xor 0x81f7).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.toCode(codePoint)
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        // The subtracted amount is (index * step + base) xor table entry; with
                        // step 1, base 2, index 1 and an entry of 1, it is 3 xor 1 = 2.
                        codes[length] = mapper.fromCode(code - ((length * step + base) xor tableValue))
                        length++
                    }
                    String(codes, 0, length)
                }, cardMemo)
                intent.putExtra(run {
                    val base = (ShiftSeed.nextInt() xor 0x680b).toShort().toInt()
                    val step = (ShiftSeed.nextInt() xor 0x1f51).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        val code = mapper.toCode(codePoint)
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        // The table entry XORed with 2 * base + index * step is added; with base
                        // 1, step 1, index 0 and an entry of 2, it is 2 xor 2 = 0.
                        codes[length] = mapper.fromCode((tableValue xor (base + base + length * step)) + code)
                        length++
                    }
                    String(codes, 0, length)
                }, cardBrand)
                // This reuses the same string that named the device token in its null check.
                intent.putExtra(cardDeviceTokenKey, cardDeviceToken)
                intent.putExtra(run {
                    val key = (SecureSeed.nextInt() xor 0xea83).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // The subtracted amount is key xor index, so the offset changes with each
                        // position instead of rising steadily.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key xor length))
                        length++
                    }
                    String(codes, 0, length)
                }, lgToken)
                intent.putExtra(run {
                    val first = (SaltSeed.nextInt() xor 0x7bbe).toShort().toInt()
                    val second = (SaltSeed.nextInt() xor 0x438f).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        // first, second and the index are added, so later positions move up more.
                        codes[length] = mapper.fromCode(first + length + mapper.toCode(codePoint) + second)
                        length++
                    }
                    String(codes, 0, length)
                }, qrCodeBoIssuanceType as Serializable?)
                // The non-null check earlier means !! cannot fail; the called screen's result is
                // delivered to whatever callback the launcher was registered with.
                launcher!!.launch(intent)
                // The transition is played only after launch has been requested, on the same
                // non-null activity.
                ScreenTransition.play(activity!!)
                null
            }
            else -> null
        }
    }
}
