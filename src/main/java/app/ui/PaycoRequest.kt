/*
 * Sends one asynchronous POST for payment information and returns the paged, parsed response.
 * fetchPaymentInfo fills an ApiRequestBuilder with the URL from ApiUrlV2 and four query parameters
 * whose names are rebuilt from encoded strings, then suspends in ApiCaller.execute with the built
 * request and a list type. dispatch reaches the suspend function by number, with the caller
 * supplying its continuation.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.Continuation

class PaycoRequest : BaseRepository() {

    suspend fun fetchPaymentInfo(
        cardNo: String,
        userDi: String,
        seqNo: String
    ): ApiResult10<ApiResponse3<PagedItemList>> {
        // The type comes from a token object and goes to ApiCaller.execute together with the
        // request.
        val listType = ChargeListTypeToken().type

        val request = ApiRequestBuilder().apply {
            url = ApiUrlV2.Companion.requestUrl()
            method = RequestMethod.POST
            async = true
            // hashMapOf gives no iteration order for the four name/value pairs.
            setQueryParams(hashMapOf(
                run {
                    val key = (MaskKey.value() xor 0xc92).inv().toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Each code point is shifted up by the key plus its position.
                        codes[n] = codec.toCodePoint(key + n + codec.toValue(cp))
                        n++
                    }
                    String(codes, 0, n)
                } to cardNo,
                run {
                    val key = (DispatchKey.value() xor 0xb712).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Same scheme, but the key is tripled before the position is added.
                        codes[n] = codec.toCodePoint(key * 3 + n + codec.toValue(cp))
                        n++
                    }
                    String(codes, 0, n)
                } to seqNo,
                DualKeyDecoder.decode(
                    "",
                    (MaskKey.value() xor 0x62d1).inv().toShort(),
                    (MaskKey.value() xor 0x7ebe).inv().toShort()
                ) to userDi,
                run {
                    val base = (ShiftKey.value() xor 0x5c9c).toShort()
                    val step = (ShiftKey.value() xor 0x171c).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        // Here the shift is position times step XORed with base, so it does not
                        // grow evenly along the string.
                        codes[n] = codec.toCodePoint(((n * step) xor base.toInt()) + codec.toValue(cp))
                        n++
                    }
                    String(codes, 0, n)
                } to run {
                    val base = (SaltKey.value() xor 0x8830).toShort()
                    val step = (SaltKey.value() xor 0xf6a7).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        val tableValue = KeyTable.values[n % KeyTable.values.size].toInt()
                        codes[n] = codec.toCodePoint(codec.toValue(cp) - (tableValue xor (n * step + base)))
                        n++
                    }
                    String(codes, 0, n)
                }
            ))
        }.build()
        return ApiCaller.execute(request, listType)
    }

    // Routes an obfuscated call number to the matching member; the continuation is passed through explicitly
    @Suppress("UNCHECKED_CAST")
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        // The suspend function is called as a plain four-argument function whose last argument is
        // the Continuation in args[3]; any other argument types make the casts throw.
        1 -> (this::fetchPaymentInfo as (String, String, String, Continuation<Any?>) -> Any?)(
            args[0] as String,
            args[1] as String,
            args[2] as String,
            args[3] as Continuation<Any?>
        )
        else -> null
    }
}
