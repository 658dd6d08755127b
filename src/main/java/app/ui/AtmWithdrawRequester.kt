/*
 * Handles payment callbacks for a point ATM withdrawal screen and turns them into a withdrawal
 * request that is loaded into the screen's view model. Each callback method forwards to dispatch
 * with a fixed opcode, and dispatch reduces that opcode by a modulus computed at runtime before
 * choosing a branch. The two request branches read charge and member data from the activity's view
 * model, turn on its progress flag, and build a top-level map with a nested member map, using keys
 * decoded at runtime. They then pass the map as a JSONObject to AtmWithdrawViewModel.loadFromJson.
 * One branch also adds Base64 payloads tied to the token and reports its failures, while the other
 * lets exceptions propagate.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity
import org.json.JSONObject

/**
 * Holds the activity whose view model every branch reads and updates, and the amount fixed at
 * construction that goes into each request.
 */
class AtmWithdrawRequester(
    @JvmField val activity: PointAtmWithdrawAmountActivity,
    @JvmField val amount: Int
) : PaymentCallback5 {

    // Opcodes are reduced by a runtime modulus before they are matched.
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        // The modulus is 0x586c8949 xor the seed value, so the branch an opcode reaches is decided
        // at runtime, not by the literal passed from the callbacks below. For example, with a
        // modulus of 1000, opcode 291932 would give 932 and fall to else.
        when (opcode % (0x586c8949 xor DispatchSeed.value())) {

            // Full request branch: builds the plain request fields plus a nested map holding the
            // status and the encoded body and PIN payloads.
            812 -> {
                // These casts run outside both try blocks, so a wrong argument type or too few
                // arguments throw out of dispatch and are not reported by ErrorLogger.
                val status        = args[0] as String
                val body          = args[1] as String
                val intentPin     = args[2] as String
                val token         = args[3] as Long

                val vm            = activity.getViewModel()
                val amount        = this.amount
                // succeedToken comes from the view model and goes into the member map, while the
                // token argument goes to the top level and into both payloads.
                val succeedToken  = activity.getViewModel().succeedToken

                // Request keys are decoded at runtime from obfuscated text.
                val statusKey = run {
                    // toShort keeps only the low 16 bits as a signed value; for example, 0x18000
                    // becomes 0x8000, which is -32768 as a Short.
                    val base = (KeySeed.getCachedInt() xor 0x5f17).toShort()
                    // The array is sized by the string's UTF-16 length, which is never less than
                    // its code point count, so n stays in range; String(out, 0, n) drops any
                    // unused tail.
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        val key = KeyTable.values[n % KeyTable.values.size].toInt()
                        // The transform that CharTransform.of picks maps each code point to a
                        // number with toValue and back with fromValue. Here the number is raised
                        // by (2·base + n) xor a KeyTable entry cycling by position. For example,
                        // base 3 at n = 1 adds 7 xor that entry.
                        out[n] = t.fromValue(((base + base + n) xor key) + t.toValue(cp))
                        n++
                    }
                    String(out, 0, n)
                }
                val bodyKey = StringCodec.decode("", (MaskSeed.value() xor 0x9143).toShort())
                val pinKey  = StringScrambler.decodeForward("", (SaltSeed.getIntValue() xor 0x151a).toShort())

                // Progress is switched on before any map is built, and nothing in this branch
                // switches it off again.
                vm.progress.value = true

                val atmType   = vm.chargeInfo.atmType
                // Top-level request map; the member fields go into a separate map nested under one
                // key further down.
                val reqParams = HashMap<String, Any?>()

                val typeKey = StringMasker.decode("", (CipherSeed.value() xor 0xe9ed).toShort())
                // The value stored here is itself a decoded string, not data taken from the view
                // model.
                reqParams[typeKey] = StringShifter.decodeWithStep(
                    "",
                    (NonceSeed.nextLong() xor 0x8c8a).toShort(),
                    (NonceSeed.nextLong() xor 0xd32b).toShort()
                )

                val atmCodeKey = run {
                    val base = (SaltSeed.getIntValue() xor 0x23bd).toShort()
                    val step = (SaltSeed.getIntValue() xor 0x2f0e).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        // The position is scaled by step and then xored with base; for n = 2, step
                        // 5 and base 1, the code point value rises by 10 xor 1 = 11.
                        out[n] = t.fromValue(((n * step) xor base.toInt()) + t.toValue(cp))
                        n++
                    }
                    String(out, 0, n)
                }
                reqParams[atmCodeKey] = atmType.atmTypeCode

                val chargeId = vm.chargeInfo.chargeId
                val chargeIdKey = run {
                    val base = (KeySeed.getCachedInt() xor 0x2a29).toShort()
                    val step = (KeySeed.getCachedInt() xor 0x0cc1).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        val key = KeyTable.values[n % KeyTable.values.size].toInt()
                        // This decoder subtracts rather than adds; for n = 1, step 4 and base 2,
                        // it subtracts the table entry xor 6.
                        out[n] = t.fromValue(t.toValue(cp) - (key xor (n * step + base)))
                        n++
                    }
                    String(out, 0, n)
                }
                reqParams[chargeIdKey] = chargeId

                // The amount is stored as an Int in this branch, whereas the other request branch
                // stores it as a string.
                reqParams[StringMasker.decodeWithStep(
                    "",
                    (SaltSeed.getIntValue() xor 0x3be0).toShort(),
                    (SaltSeed.getIntValue() xor 0x3f2c).toShort()
                )] = amount

                val chargeType = vm.chargeInfo.chargeType
                reqParams[StringMixer.decode("", (SaltSeed.getIntValue() xor 0x0632).toShort())] = chargeType

                val tokenKey = run {
                    val base  = (OffsetSeed.randomInt() xor 0x30f9).toShort()
                    val shift = (OffsetSeed.randomInt() xor 0x32f6).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        // The offset grows by one per position; at n = 0, it is just base + shift.
                        out[n] = t.fromValue(base + n + t.toValue(cp) + shift)
                        n++
                    }
                    String(out, 0, n)
                }
                // The token is sent here as decimal text, while the payload builder below receives
                // the raw Long.
                reqParams[tokenKey] = token.toString()

                // The member map collects member id, charge number and succeedToken, and is nested
                // into the request under a single key.
                val memberParams = HashMap<String, Any?>()
                val memberId = vm.memberInfo.memberId
                val memberIdKey = run {
                    val base = (CipherSeed.value() xor 0xa217).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        val key = KeyTable.values[n % KeyTable.values.size].toInt()
                        out[n] = t.fromValue(t.toValue(cp) - ((base + n) xor key))
                        n++
                    }
                    String(out, 0, n)
                }
                memberParams[memberIdKey] = memberId

                val chargeNo = vm.chargeInfo.chargeNo
                val chargeNoKey = run {
                    val base  = (CipherSeed.value() xor 0x8e7d).toShort()
                    val shift = (CipherSeed.value() xor 0xe192).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        out[n] = t.fromValue(base + n + t.toValue(cp) - shift)
                        n++
                    }
                    String(out, 0, n)
                }
                memberParams[chargeNoKey] = chargeNo
                memberParams[StringMixer.decodeReversed("", (ShiftSeed.value() xor 0x4e82).toShort())] = succeedToken
                // When the JSONObject is built, this nested HashMap becomes a nested JSON object.
                reqParams[StringRotator.decode("", (NonceSeed.nextLong() xor 0x8a32).toShort())] = memberParams

                // These two variables carry the outcome of the try out of it: secureParams stays
                // null whenever any step failed, and err holds the cause.
                var err: Exception? = null
                var secureParams: HashMap<String, Any?>? = null
                try {
                    val params = HashMap<String, Any?>()
                    // Body and PIN are each combined with the same token and then Base64-encoded.
                    // A null result trips the !! below, which throws NullPointerException into the
                    // catch and leaves secureParams null.
                    val d = Base64Util.encodeBase64(ActivityUtils.buildPayload(token, body))
                    val p = Base64Util.encodeBase64(ActivityUtils.buildPayload(token, intentPin))
                    params[statusKey] = status
                    params[bodyKey]   = d!!
                    params[pinKey]    = p!!
                    secureParams = params
                } catch (e: Exception) {
                    err = e
                }

                // The request is sent only when both payloads were built, so a payload failure
                // skips loadFromJson entirely.
                if (secureParams != null) {
                    val secureKey = run {
                        val base = (CipherSeed.value() xor 0xde20).toShort()
                        val out = IntArray("".length)
                        val iter = CodePointIterator("")
                        var n = 0
                        while (iter.hasMore()) {
                            val cp = iter.nextCodePoint()
                            val t = CharTransform.of(cp)
                            out[n] = t.fromValue(base + base + n + t.toValue(cp))
                            n++
                        }
                        String(out, 0, n)
                    }
                    try {
                        reqParams[secureKey] = secureParams
                        // Failures from building the JSONObject or from loadFromJson are caught
                        // here instead of leaving dispatch.
                        AtmWithdrawViewModel.loadFromJson(vm, JSONObject(reqParams))
                    } catch (e: Exception) {
                        err = e
                    }
                }

                // At most one error is reported: the second try runs only if the first succeeded,
                // so err holds whichever step failed.
                err?.let {
                    ErrorLogger.reportThrowable(vm.title, NeloThrowableEnum.POINT_ATM_WITHDRAW_FAIL, it)
                }
            }

            // This branch takes no arguments and, like every other path, ends by returning null.
            7055 -> { /* no-op */ }

            // Lighter request branch: status and token go in as plain top-level fields, with no
            // body, PIN or encoded payloads.
            11442 -> {
                // There is no try anywhere in this branch, so cast errors and failures while
                // building or loading propagate to the callback's caller.
                val status        = args[0] as String
                val token         = args[1] as Long

                val vm            = activity.getViewModel()
                val tokenText     = token.toString()
                val amount        = this.amount
                val succeedToken  = activity.getViewModel().succeedToken

                // Request keys are decoded at runtime from obfuscated text.
                val tokenKey = run {
                    val base  = (NonceSeed.nextLong() xor 0x9d10).toShort()
                    val shift = (NonceSeed.nextLong() xor 0xfa96).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        // Both the position offset and shift are subtracted; with base 10, n = 2
                        // and shift 3, the code point value drops by 15.
                        out[n] = t.fromValue(t.toValue(cp) - (base + n) - shift)
                        n++
                    }
                    String(out, 0, n)
                }
                val statusKey = StringScrambler.decodeBackward("", (NonceSeed.nextLong() xor 0xf1ce).toShort())

                // As in the full branch, progress is set before the request is built and is not
                // cleared here.
                vm.progress.value = true

                val atmType   = vm.chargeInfo.atmType
                val reqParams = HashMap<String, Any?>()

                val typeKey = run {
                    val base = (SaltSeed.getIntValue() xor 0x000e).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        val key = KeyTable.values[n % KeyTable.values.size].toInt()
                        out[n] = t.fromValue(((base + base + n) xor key) + t.toValue(cp))
                        n++
                    }
                    String(out, 0, n)
                }
                reqParams[typeKey] = StringCodec.decode("", (KeySeed.getCachedInt() xor 0x6fa0).toShort())

                val atmCodeKey = run {
                    val base = (NonceSeed.nextLong() xor 0xd4f1).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        out[n] = t.fromValue(base + n + t.toValue(cp))
                        n++
                    }
                    String(out, 0, n)
                }
                reqParams[atmCodeKey] = atmType.atmTypeCode

                val chargeId = vm.chargeInfo.chargeId
                val chargeIdKey = run {
                    val base = (CipherSeed.value() xor 0xb6b1).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        // Adds three times base plus the position; base 2 at n = 1 adds 7.
                        out[n] = t.fromValue(base + base + base + n + t.toValue(cp))
                        n++
                    }
                    String(out, 0, n)
                }
                reqParams[chargeIdKey] = chargeId

                val amountKey = run {
                    val base  = (DispatchSeed.value() xor 0xc7b7).toShort()
                    val shift = (DispatchSeed.value() xor 0xc876).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        // Subtracts base + n and then adds shift back; base 5, n = 0 and shift 8
                        // give a net rise of 3.
                        out[n] = t.fromValue(t.toValue(cp) - (base + n) + shift)
                        n++
                    }
                    String(out, 0, n)
                }
                // Here the amount goes in as text; for 5000, the value is "5000".
                reqParams[amountKey] = amount.toString()

                val chargeType = vm.chargeInfo.chargeType
                reqParams[StringDecoder2.decode(
                    "",
                    (NonceSeed.nextLong() xor 0xa9e1).toShort(),
                    (NonceSeed.nextLong() xor 0xeb9a).toShort()
                )] = chargeType
                // If any two decoded keys came out equal, the later put would replace the earlier
                // value in this map.
                reqParams[tokenKey]  = tokenText
                reqParams[statusKey] = status

                val memberParams = HashMap<String, Any?>()
                val memberId = vm.memberInfo.memberId
                memberParams[StringShifter.decodeWithStride(
                    "",
                    (CipherSeed.value() xor 0x9116).toShort(),
                    (CipherSeed.value() xor 0xcbeb).toShort()
                )] = memberId

                val chargeNo = vm.chargeInfo.chargeNo
                val chargeNoKey = run {
                    val base = (KeySeed.getCachedInt() xor 0x3420).toShort()
                    val step = (KeySeed.getCachedInt() xor 0x4188).toShort()
                    val out = IntArray("".length)
                    val iter = CodePointIterator("")
                    var n = 0
                    while (iter.hasMore()) {
                        val cp = iter.nextCodePoint()
                        val t = CharTransform.of(cp)
                        val key = KeyTable.values[n % KeyTable.values.size].toInt()
                        out[n] = t.fromValue(((base + base + n * step) xor key) + t.toValue(cp))
                        n++
                    }
                    String(out, 0, n)
                }
                memberParams[chargeNoKey] = chargeNo
                memberParams[StringMixer.decode("", (CipherSeed.value() xor 0xb1bd).toShort())] = succeedToken

                // Base and step for this key both come from OffsetSeed, with each taken from a
                // separate call.
                val memberKeyBase = (OffsetSeed.randomInt() xor 0x3a4c).toShort()
                reqParams[StringUnmasker.decodeWithStep(
                    "",
                    memberKeyBase,
                    (OffsetSeed.randomInt() xor 0x5afd).toShort()
                )] = memberParams

                // The nested member map becomes a nested JSON object, and any exception here
                // reaches the caller without being reported.
                AtmWithdrawViewModel.loadFromJson(vm, JSONObject(reqParams))
            }

            else -> return null
        }
        // Every matched branch falls through to here, so dispatch never returns anything but null.
        return null
    }

    override fun onPaymentResult(status: String, body: String, intentPin: String, succeedToken: Long) {
        // The arguments go in the order status, body, intentPin, token, which is the order the
        // four-argument branch reads them by index.
        dispatch(291932, status, body, intentPin, succeedToken)
    }

    override fun onClose() {
        // Passes no arguments; only a branch that reads none, such as the no-op one, can take this
        // call without an index error.
        dispatch(552905)
    }

    override fun onStatusChanged(status: String, succeedToken: Long) {
        // The arguments go in the order status then token, which matches what the two-argument
        // branch reads.
        dispatch(520902, status, succeedToken)
    }
}
