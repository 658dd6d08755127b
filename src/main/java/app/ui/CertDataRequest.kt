/*
 * Sends certificate data as a suspending POST request. submitCertData passes its nine arguments to
 * dispatchRequest, whose matching branch fills a parameter map and nests the certificate id and
 * fincData in a second map. It then sends both as JSON to ApiUrlV2.FINC_CERT_DATA. The map keys
 * are built at run time from seeded numbers rather than written as literals. The caller stays
 * suspended until the continuation given to ApiCallContinuation is resumed, and that yields the
 * ApiResult12 result.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Declares no instance fields of its own; ENDPOINT is its only stored value and is built once,
 * when the companion initialises.
 */
class CertDataRequest : DefaultConstants2() {

    /**
     * Picks its branch from the remainder of selector divided by 0x586c8949 xor a MersenneRandom
     * number: remainder 1 sends the request, and any other remainder returns null. Arguments are
     * positional and untyped, so callers must match the order and types cast below.
     */
    private suspend fun dispatchRequest(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // A wrong type or a missing position throws ClassCastException or
                // ArrayIndexOutOfBoundsException before any request is built.
                val fincCertData = args[0] as NumberKeypadInfo.CertData
                val userNo = args[1] as String
                val isCertSimplePayment = args[2] as Boolean
                val encResidentNo1 = args[3] as String
                val encResidentNo2 = args[4] as String
                val encPin = args[5] as String
                val encOneTimeCode = args[6] as String
                val encTelecomCode = args[7] as String
                val encLostFlag = args[8] as String

                // The caller suspends here; cont is handed only to the ApiCallContinuation set as
                // the callback, so this call returns only when that callback resumes it.
                return suspendCoroutine { cont: Continuation<ApiResult12<SDataResponse<Any>>> ->
                    val param = HashMap<String, Any>()
                    param[StringDecoder2.decodeWithKeyA("", MersenneRandom.nextInt().let { (((-17220).inv() and it) or (it.inv() and 0x4343.inv())).toShort() }, MersenneRandom.nextInt().let { ((it or 0xffffe7ff.toInt()) and (it.inv() or (-6145).inv())).toShort() })] = userNo
                    val simpleCertType = AppUtils2.decodeWithKey("", SecureSeed.randomInt().let { ((it or 0x5b3c) and (it.inv() or 23356.inv())).toShort() }, (SecureSeed.randomInt() xor 0x171a).toShort())
                    // Simple-payment flows send simpleCertType as the certificate type and others
                    // send a second decoded value; simpleCertType is also stored under its own key
                    // further down, whatever the flag.
                    val certType =
                        if (isCertSimplePayment)
                            simpleCertType
                        else
                            ByteUtils2.decodeWithKey("", (KeyTable.getIntValue() xor 0x3ac6).toShort(), KeyTable.getIntValue().let { ((it or 0xe74) and (it.inv() or 3700.inv())).toShort() })

                    param[CertificateUtil.decodeStringA("", SecureSeed.randomInt().let { ((it or 0x1662) and (it.inv() or 5730.inv())).toShort() })] = certType

                    // field name decoded at runtime
                    val residentKeyShift = DriftSeed.nextInt().let { ((20305.inv() and it) or (it.inv() and 0x4f51)).toShort() }
                    val residentKeyOffset = (DriftSeed.nextInt() xor 0x6dcd).toShort()
                    val residentKeyChars = IntArray("".length)
                    val residentKeyCursor = CodePointCursor("")
                    var residentKeyLength = 0
                    while (residentKeyCursor.hasNext()) {
                        val codePoint = residentKeyCursor.next()
                        val glyphs = GlyphTable.of(codePoint)
                        // Each code point moves through its GlyphTable by residentKeyShift,
                        // residentKeyOffset and its own index, so equal characters at different
                        // positions come out differently.
                        residentKeyChars[residentKeyLength] = glyphs.fromCode(glyphs.toCode(codePoint) + residentKeyShift + residentKeyLength + residentKeyOffset)
                        residentKeyLength++
                    }
                    param[String(residentKeyChars, 0, residentKeyLength)] = encResidentNo1
                    param[PayloadParser.transformStringWithTable("", SecureSeed.randomInt().let { ((23263.inv() and it) or (it.inv() and 0x5adf)).toShort() })] = encResidentNo2
                    param[StringDecoder2.decodeWithKeyB("", NoiseSeed.nextInt().let { (((-22548).inv() and it) or (it.inv() and 0x5813.inv())).toShort() }, NoiseSeed.nextInt().let { ((it or 0xffffbd1c.toInt()) and (it.inv() or (-17124).inv())).toShort() })] = encPin
                    param[CertificateUtil.decodeStringB("", (NoiseSeed.nextInt() xor 0xffffb1fc.toInt()).toShort())] = simpleCertType
                    param[PayloadParser.transformString("", (PcgRandom.seedInt() xor 0xffffa046.toInt()).toShort())] = encOneTimeCode
                    param[PayloadCodec.decodeString("", KeyTable.getIntValue().let { ((it or 0x2a10) and (it.inv() or 10768.inv())).toShort() })] = encTelecomCode
                    param[ApkCertLoader.decodeStringWithKey("", (PcgRandom.seedInt() xor 0xffff965f.toInt()).toShort(), PcgRandom.seedInt().let { (((-26989).inv() and it) or (it.inv() and 0x696c.inv())).toShort() })] = encLostFlag
                    // The certificate id and fincData go into their own map, which ends up as a
                    // nested object under extraDataKey.
                    val extraData = HashMap<String, Any>()
                    extraData[Sha256Util.decodeString("", SecureSeed.randomInt().let { ((27029.inv() and it) or (it.inv() and 0x6995)).toShort() }, SecureSeed.randomInt().let { ((it or 0x4898) and (it.inv() or 18584.inv())).toShort() })] = fincCertData.getCertId()
                    extraData[PayloadCodec.decodeStringWithKey("", KeyTable.getIntValue().let { ((32216.inv() and it) or (it.inv() and 0x7dd8)).toShort() })] = fincCertData.fincData

                    // field name decoded at runtime
                    val extraKeyShift = (RegisterBank.computeIntHash() xor 0x5e29).toShort()
                    val extraKeyChars = IntArray("".length)
                    val extraKeyCursor = CodePointCursor("")
                    var extraKeyLength = 0
                    while (extraKeyCursor.hasNext()) {
                        val codePoint = extraKeyCursor.next()
                        val glyphs = GlyphTable.of(codePoint)
                        // Unlike the other key loops, this one subtracts twice extraKeyShift plus
                        // the index.
                        extraKeyChars[extraKeyLength] = glyphs.fromCode(glyphs.toCode(codePoint) - (extraKeyShift + extraKeyShift + extraKeyLength))
                        extraKeyLength++
                    }
                    val extraDataKey = String(extraKeyChars, 0, extraKeyLength)
                    param[extraDataKey] = extraData

                    // The anonymous TypeToken subclass keeps the generic argument at run time, so
                    // the response is described as SDataResponse<Any> rather than a raw type.
                    val responseType = object : TypeToken<SDataResponse<Any>>() {}.type

                    val request = ApiRequest9()
                    request.url = ApiUrlV2.FINC_CERT_DATA.getUrl()
                    // JSONObject(Map) also turns the nested extraData map into a JSON object.
                    request.body = JSONObject(param)
                    request.setMethod(ApiUrlMethodType.POST)
                    request.callback = ApiCallContinuation(ByteUtils2.decodeWithShift("", RegisterBank.computeIntHash().let { ((22158.inv() and it) or (it.inv() and 0x568e)).toShort() }), responseType, cont)
                    ApiExecutor(request).send()
                }
            }
            else -> return null
        }
    }

    /**
     * The constant 885491 goes through the same remainder test, so the request is sent only when
     * it leaves remainder 1; the result is cast to ApiResult12.
     */
    suspend fun submitCertData(
        fincCertData: NumberKeypadInfo.CertData,
        userNo: String,
        isCertSimplePayment: Boolean,
        encResidentNo1: String,
        encResidentNo2: String,
        encPin: String,
        encOneTimeCode: String,
        encTelecomCode: String,
        encLostFlag: String
    ): ApiResult12<SDataResponse<Any>> = dispatchRequest(
        885491,
        fincCertData,
        userNo,
        isCertSimplePayment,
        encResidentNo1,
        encResidentNo2,
        encPin,
        encOneTimeCode,
        encTelecomCode,
        encLostFlag
    ) as ApiResult12<SDataResponse<Any>>

    /**
     * A selector whose remainder is not 1 returns null without building a request.
     */
    suspend fun dispatch(selector: Int, vararg args: Any?) = dispatchRequest(selector, *args)

    companion object {
        // value decoded at class load
        @JvmField
        val ENDPOINT: String = run {
            val shift = (SecureSeed.randomInt() xor 0x3745).toShort()
            val offset = (SecureSeed.randomInt() xor 0x42bb).toShort()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val glyphs = GlyphTable.of(codePoint)
                // Each code point moves by offset minus shift minus its index in the string.
                chars[length] = glyphs.fromCode(glyphs.toCode(codePoint) - (shift + length) + offset)
                length++
            }
            String(chars, 0, length)
        }
    }
}
