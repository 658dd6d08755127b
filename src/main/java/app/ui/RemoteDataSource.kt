/*
 * Wraps callback-based ApiRequest3 calls as suspend functions. Each method builds a parameter map
 * whose keys are derived at call time from shifted code points. It then configures RequestBuilder3
 * with an endpoint and an ApiResponseCallback that holds the continuation, and calls execute().
 */
package app.ui

import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import kotlin.text.isNullOrBlank

class RemoteDataSource : RequestService {

    /**
     * Computed once per instance and handed to every ApiResponseCallback this source creates.
     */
    private val tag = PayloadParser.transformString("", (PcgRandom.nextLong() xor 0xffff8ccc.toInt()).toShort())

    /**
     * Suspends until the continuation given to ApiResponseCallback is resumed; with
     * suspendCoroutine a second resume throws IllegalStateException.
     */
    override suspend fun fetchMenu(request: KeypadRequest): ApiResult12<OrderSheet> = suspendCoroutine { continuation ->
            // parameter keys are kept encoded and decoded per request
            val nameSeed = RotationSeed.current()
            // Because 0x6c19 equals (-27674).inv(), this is the bitwise complement of nameSeed xor
            // 0x6c19, narrowed to Short.
            val nameShift = (((-27674).inv() and nameSeed) or (nameSeed.inv() and 0x6c19.inv())).toShort()
            val nameOffset = (RotationSeed.current() xor 0xffffc71c.toInt()).toShort()
            // Sized by UTF-16 length, which is never less than the code point count, so the loop
            // cannot overrun; nameLength tracks the filled part.
            val nameCodes = IntArray("".length)
            val nameChars = CodePointIterator("")
            var nameLength = 0
            while (nameChars.hasMore()) {
                val codePoint = nameChars.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is moved down by shift plus its index plus offset, so equal
                // characters at different positions map differently.
                nameCodes[nameLength] = codec.fromCode(codec.toCode(codePoint) - (nameShift + nameLength) - nameOffset)
                nameLength++
            }
            val configNameKey = StringCipher.decodeKey("", (MaskSeed.current() xor 0xffffcca7.toInt()).toShort())
            val userNumberSeed = OffsetSeed.current()
            // (s or k) and (s.inv() or k.inv()) equals s xor k, with k being 0x3793.
            val userNumberShift = ((userNumberSeed or 0x3793) and (userNumberSeed.inv() or 14227.inv())).toShort()
            val userNumberCodes = IntArray("".length)
            val userNumberChars = CodePointIterator("")
            var userNumberLength = 0
            while (userNumberChars.hasMore()) {
                val codePoint = userNumberChars.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // KeyTable entries are reused cyclically, so position 0 and position
                // KeyTable.values.size share a mask.
                val mask = KeyTable.values[userNumberLength % KeyTable.values.size]
                val shifted = userNumberShift + userNumberShift + userNumberLength
                userNumberCodes[userNumberLength] = codec.fromCode((shifted xor mask.toInt()) + codec.toCode(codePoint))
                userNumberLength++
            }
            val map =
                hashMapOf<String, String>().apply {
                    put(String(nameCodes, 0, nameLength), request.name)
                    // A null config sends empty strings for both config fields rather than
                    // omitting the keys.
                    put(configNameKey, request.config?.name ?: "")
                    put(String(userNumberCodes, 0, userNumberLength), request.config?.userNumber ?: "")
                }
            ApiRequest3(RequestBuilder3().apply {
                reference = ApiUrlV2.ORDER_SHEET.toUrl()
                params = map
                responseHandler =
                    ApiResponseCallback(tag, typeOf(OrderSheet::class.java), continuation)
            }).execute()
        }

    override suspend fun request(url: String, body: String?): ApiResult12<ServiceSection> = suspendCoroutine { continuation ->
            val urlSeed = PcgRandom.nextLong()
            val urlShift = (((-14961).inv() and urlSeed) or (urlSeed.inv() and 0x3a70.inv())).toShort()
            val urlCodes = IntArray("".length)
            val urlChars = CodePointIterator("")
            var urlLength = 0
            while (urlChars.hasMore()) {
                val codePoint = urlChars.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                urlCodes[urlLength] = codec.fromCode(urlShift + urlShift + urlLength + codec.toCode(codePoint))
                urlLength++
            }
            val map =
                hashMapOf<String, String>().apply {
                    put(String(urlCodes, 0, urlLength), url)
                    // The body entry is added only when body is non-null and contains
                    // non-whitespace; otherwise only the url key is sent.
                    if (!body.isNullOrBlank()) put(
                        TextDecoder.decodePair(
                            "",
                            (PcgRandom.nextLong() xor 0xffffa640.toInt()).toShort(),
                            (PcgRandom.nextLong() xor 0xffffecd4.toInt()).toShort()
                        ),
                        body
                    )
                }
            ApiRequest3(RequestBuilder3().apply {
                reference = ApiUrlV2.SERVICE_SECTION.toUrl()
                params = map
                responseHandler =
                    ApiResponseCallback(tag, typeOf(ServiceSection::class.java), continuation)
            }).execute()
        }
}
