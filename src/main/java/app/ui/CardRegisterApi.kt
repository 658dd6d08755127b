/*
 * Builds the network calls for registering a payment card: a certificate lookup, a BIN lookup, the
 * registration itself and a KCP session request. Each method builds a POST request for a fixed
 * endpoint. Its parameter map pairs keys computed at run time from key objects and constants with
 * the caller's arguments. getCardCertificate, fetchCardInfo and requestKcpSession pass an
 * ApiRequest6 and a type token to executeRequest. requestCardRegister instead suspends and sends
 * its response through an ApiCallContinuation inside a RequestBuilder3. Many computed keys follow
 * one pattern: each code point's offset is shifted by an amount that depends on its position, and
 * the key string is rebuilt from the results.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.payment.method.card.PaymentCardRegisterResultInfoV2
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state of its own. Every argument defaults to an empty string, so each key is still put
 * in the map when the caller leaves that argument out.
 */
class CardRegisterApi : DefaultConstants() {
    /**
     * Posts five card fields to the certificate endpoint and returns whatever executeRequest
     * yields for this request and type.
     */
    suspend fun getCardCertificate(
        cardNo: String = "",
        cardSeq: String = "",
        qtId: String = "",
        cardPassword: String = "",
        bin: String = ""
    ): ApiResult<ApiResponse<CardRegistrationInfo>> {
        // The type token is passed to executeRequest with the request as the expected response
        // type, ApiResponse<CardRegistrationInfo>.
        val qualifiedType = (CardCertificateTypeToken().type)
        val request = ApiRequest6().apply {
            this.endpoint =
                (ApiEndpoints.PAYCO_PAYMENT_METHOD_REGISTRION_URL.GET_CARD_CARDCERTIFICATE.getURL())
            this.method = (RequestMethod.POST)
            // Keys are computed, not literal. If two computed keys come out equal, hashMapOf keeps
            // only the later value.
            this.queryParams = hashMapOf<String, String>(
                run {
                    val offsetKey = OffsetKey.value()
                    // The form (k or K) and (k.inv() or K.inv()) with the same K on both sides
                    // equals k xor K. So base is the key xored with a constant and narrowed to 16
                    // bits, and step on the next lines is built the same way.
                    val base = ((offsetKey or 0xffffaa6c.toInt()) and (offsetKey.inv() or (-21908).inv())).toShort()
                    val stepKey = OffsetKey.value()
                    val step = ((stepKey or 0xfffff7fc.toInt()) and (stepKey.inv() or (-2052).inv())).toShort()
                    // codes is sized by the source's char count, which is never less than its
                    // code-point count, so writing at index count stays in bounds.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    // Each code point read produces one output code through CharShifter's offset
                    // mapping, and count tracks the output length.
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = CharShifter.of(codePoint)
                        val offset = shifter.toOffset(codePoint)
                        val shifted = base + count
                        // (a and b) + (a or b) equals a + b, so sum starts as base + count +
                        // offset. For example, base 3, count 2 and offset 5 give 10.
                        var sum = (shifted and offset) + (shifted or offset)
                        var carry = step.toInt()
                        // Carry-propagation adder: repeated xor plus a shifted and adds carry into
                        // sum without the + operator, here adding step. For example, sum 5 and
                        // carry 3 end at 8.
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        codes[count] = shifter.fromOffset(sum)
                        var increment = 1
                        // The same adder with an increment of 1, so this is count + 1. It stops
                        // once no carry bit remains.
                        while (increment != 0) {
                            val next = count xor increment
                            increment = (count and increment) shl 1
                            count = next
                        }
                    }
                    // Only the first count codes are turned into the key string.
                    String(codes, 0, count)
                } to (cardNo),
                LabelDecoder.decode(
                    "",
                    run {
                        // LabelDecoder's second argument is a 16-bit value: DispatchKey xored with
                        // a constant, by the same identity as for base.
                        val dispatchKey = DispatchKey.value()
                        ((dispatchKey or 0xffff9b52.toInt()) and (dispatchKey.inv() or (-25774).inv())).toShort()
                    }
                ) to (cardSeq),
                PairDecoder.decode(
                    "",
                    (MaskKey.value() xor 0xfffff203.toInt()).toShort(),
                    run {
                        // Here (-28781).inv() equals 0x706c, so the expression is the bitwise
                        // complement of maskKey xor 0x706c, narrowed to a Short.
                        val maskKey = MaskKey.value()
                        (((-28781).inv() and maskKey) or (maskKey.inv() and 0x706c.inv())).toShort()
                    }
                ) to (qtId),
                FieldDecoder.decode("", (ShiftKey.value() xor 0x647a).toShort()) to (cardPassword),
                LabelDecoder.decodeKey("", (ShiftKey.value() xor 0x4613).toShort()) to (bin),
            )
        }.getCallResult()
        // The result of executeRequest is returned unchanged.
        return executeRequest(
            request,
            qualifiedType
        )
    }

    /**
     * Posts only the card number, under one computed key, to the BIN-info endpoint. The response
     * type comes from CardBinInfoTypeToken.
     */
    suspend fun fetchCardInfo(
        cardNo: String = ""
    ): ApiResult<ApiResponse<Settings>> {
        val qualifiedType = (CardBinInfoTypeToken().type)
        val request = ApiRequest6().apply {
            this.endpoint =
                (ApiEndpoints.PAYCO_PAYMENT_METHOD_REGISTRION_URL.GET_CARD_BIN_INFO.getURL())
            this.method = (RequestMethod.POST)
            this.queryParams = hashMapOf<String, String>(
                NameDecoder.decode(
                    "",
                    run {
                        // (-2230).inv() equals 0x8b5, so this is the complement of seedKey xor
                        // 0x8b5.
                        val seedKey = SeedKey.value()
                        (((-2230).inv() and seedKey) or (seedKey.inv() and 0x8b5.inv())).toShort()
                    }
                ) to (cardNo)
            )
        }.getCallResult()
        return executeRequest(
            request,
            qualifiedType
        )
    }

    /**
     * Suspends through suspendCoroutine and only resumes when cont is resumed. cont goes only to
     * ApiCallContinuation, so that handler decides the outcome; resuming it twice would throw
     * IllegalStateException.
     */
    suspend fun requestCardRegister(
        cardNo: String = "",
        yearMonth: String = "",
        birthDate: String = "",
        cardPassword: String = "",
        cardCertSeq: String = "",
        cardCode: String = ""
    ): ApiCallResult<ApiResponse<PaymentCardRegisterResultInfoV2>> = suspendCoroutine { cont ->
        val params = hashMapOf<String, String>(
            run {
                // 25164 equals 0x624c, so base is shiftKey xor 0x624c.
                val shiftKey = ShiftKey.value()
                val base = ((shiftKey or 0x624c) and (shiftKey.inv() or 25164.inv())).toShort()
                val step = (ShiftKey.value() xor 0x2cd1).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CharShifter.of(codePoint)
                    // Subtracts (count * step) xor base from each offset, so the shift varies by
                    // position. For example, count 2, step 3 and base 1 subtract 6 xor 1 = 7.
                    codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - ((count * step) xor base.toInt()))
                    var increment = 1
                    while (increment != 0) {
                        val next = count xor increment
                        increment = (count and increment) shl 1
                        count = next
                    }
                }
                String(codes, 0, count)
            } to (cardNo),
            run {
                val maskKey = MaskKey.value()
                // (-18670).inv() equals 0x48ed, so base is the complement of maskKey xor 0x48ed.
                // pad uses the same form with 0x21c6.
                val base = (((-18670).inv() and maskKey) or (maskKey.inv() and 0x48ed.inv())).toShort()
                val padKey = MaskKey.value()
                val pad = (((-8647).inv() and padKey) or (padKey.inv() and 0x21c6.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CharShifter.of(codePoint)
                    // Subtracts base, count and pad from the offset, so the shift grows by one at
                    // each position.
                    codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (base + count) - pad)
                    var increment = 1
                    while (increment != 0) {
                        val next = count xor increment
                        increment = (count and increment) shl 1
                        count = next
                    }
                }
                String(codes, 0, count)
            } to (yearMonth),
            ParamDecoder.decode(
                "",
                run {
                    // 9155 equals 0x23c3, so this bit pattern is padKey xor 0x23c3.
                    val padKey = PadKey.value()
                    ((9155.inv() and padKey) or (padKey.inv() and 0x23c3)).toShort()
                }
            ) to (birthDate),
            NameDecoder.decodeKey(
                "",
                run {
                    // 22246 equals 0x56e6, so the result is tweakKey xor 0x56e6.
                    val tweakKey = TweakKey.value()
                    ((22246.inv() and tweakKey) or (tweakKey.inv() and 0x56e6)).toShort()
                }
            ) to (cardPassword),
            ValueDecoder.decode("", (OffsetKey.value() xor 0xffff84fb.toInt()).toShort()) to (cardCertSeq),
            run {
                // base is SeedKey xored with a constant. The adder below gives base + count, and
                // the offset is then added to that.
                val base = (SeedKey.value() xor 0xffffcdcf.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CharShifter.of(codePoint)
                    val offset = shifter.toOffset(codePoint)
                    var sum = base.toInt()
                    var carry = count
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codes[count] = shifter.fromOffset(sum + offset)
                    var increment = 1
                    while (increment != 0) {
                        val next = count xor increment
                        increment = (count and increment) shl 1
                        count = next
                    }
                }
                String(codes, 0, count)
            } to (cardCode)
        )
        // The type token is read before the request is built because ApiCallContinuation needs it
        // together with cont.
        val qualifiedType = (CardRegisterResultTypeToken().type)
        // execute() returns before the response arrives. The coroutine stays suspended until the
        // handler resumes cont.
        ApiRequest(
            RequestBuilder3().apply {
                this.reference =
                    (ApiEndpoints.PAYCO_PAYMENT_METHOD_REGISTRION_URL.REQUEST_CARD_REGIST.getURL())
                // RequestBuilder3 takes its method through setMethodType with ApiUrlMethodType,
                // not through the RequestMethod field the other calls set.
                this.setMethodType(ApiUrlMethodType.POST)
                this.params = (params)
                this.responseHandler = (ApiCallContinuation(
                    TagDecoder.decode(
                        "",
                        run {
                            // -12911 has the same bits as 0xffffcd91, so this is seedKey xor that
                            // value.
                            val seedKey = SeedKey.value()
                            ((seedKey or 0xffffcd91.toInt()) and (seedKey.inv() or (-12911).inv())).toShort()
                        },
                        run {
                            // (-13061).inv() equals 0x3304, so the result is the complement of
                            // seedKey xor 0x3304.
                            val seedKey = SeedKey.value()
                            (((-13061).inv() and seedKey) or (seedKey.inv() and 0x3304.inv())).toShort()
                        }
                    ),
                    qualifiedType,
                    cont
                ))
            }).execute()
    }

    /**
     * Posts the card number and card code to the URL from ApiUrlV2.getKcpSessionUrl rather than an
     * ApiEndpoints entry.
     */
    suspend fun requestKcpSession(cardNo: String = "", cardCode: String = ""): ApiResult<ApiResponse<KcpSessionInfo>> {
        val qualifiedType = (KcpSessionTypeToken().type)
        val request = ApiRequest6().apply {
            this.endpoint =
                (ApiUrlV2.getKcpSessionUrl())
            this.method = (RequestMethod.POST)
            this.queryParams = hashMapOf<String, String>(
                run {
                    val maskKey = MaskKey.value()
                    // base and step are each the complement of maskKey xored with a constant:
                    // 0x2596 and 0x7338.
                    val base = (((-9623).inv() and maskKey) or (maskKey.inv() and 0x2596.inv())).toShort()
                    val stepKey = MaskKey.value()
                    val step = (((-29497).inv() and stepKey) or (stepKey.inv() and 0x7338.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = CharShifter.of(codePoint)
                        // Here the offset is the carry and (count * step) xor base is the starting
                        // sum, so the loop adds the two.
                        var carry = shifter.toOffset(codePoint)
                        var sum = (count * step) xor base.toInt()
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        codes[count] = shifter.fromOffset(sum)
                        var increment = 1
                        while (increment != 0) {
                            val next = count xor increment
                            increment = (count and increment) shl 1
                            count = next
                        }
                    }
                    String(codes, 0, count)
                } to (cardNo),
                run {
                    val base = (SaltKey.value() xor 0x606f).toShort()
                    val stepKey = SaltKey.value()
                    // 22294 equals 0x5716, so step is saltKey xor 0x5716.
                    val step = ((22294.inv() and stepKey) or (stepKey.inv() and 0x5716)).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = CharShifter.of(codePoint)
                        val offset = shifter.toOffset(codePoint)
                        // KeyTable entries are reused cyclically: with 4 entries, position 5 uses
                        // entry 1. An empty table makes the remainder throw ArithmeticException.
                        val tableKey = KeyTable.values[count % KeyTable.values.size].toInt()
                        var sum = count * step
                        var carry = base.toInt()
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // (sum.inv() and t) or (t.inv() and sum) equals sum xor t, so each offset
                        // drops by (count * step + base) xor the table entry.
                        codes[count] = shifter.fromOffset(offset - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                        var increment = 1
                        while (increment != 0) {
                            val next = count xor increment
                            increment = (count and increment) shl 1
                            count = next
                        }
                    }
                    String(codes, 0, count)
                } to (cardCode),
            )
        }.getCallResult()
        return executeRequest(
            request,
            qualifiedType
        )
    }
    companion object { const val NONE = 0 }
}
