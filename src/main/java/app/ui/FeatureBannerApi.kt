/*
 * Fetches featured banners for one store with a single GET request and also exposes that fetch as
 * a flow. The request carries four parameters: the store id, a token taken from the device seed
 * key, and two fixed values. Every key and fixed value is rebuilt from a seed-derived decoder when
 * the call runs. The request goes to executeRequest together with a reflected generic type, so the
 * response is parsed as a wrapped list of banners.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Type

class FeatureBannerApi {

    /**
     * Suspends until executeRequest returns; the parameter map is rebuilt on every call.
     */
    suspend fun fetchFeatureBanners(storeId: String): ApiResult<ApiResponse<List<FeatureBanner>>> {
        // The token is the string form of whatever getSeedKey returns, computed fresh on each
        // fetch.
        val token = DeviceInfoProvider().getSeedKey().toString()
        // The anonymous TypeToken subclass keeps the nested generic arguments, which a plain class
        // literal would lose when Gson reads the type.
        val type: Type = object : TypeToken<ApiResponse<List<FeatureBanner>>>() {}.type
        val builder = ApiRequestBuilder()
        builder.url = ApiUrlV2.getFeaturedBannerApiUrl()
        builder.method = RequestMethod.GET
        // Parameter names and fixed values are obfuscated literals decoded at runtime.
        builder.setParams(
            hashMapOf(
                TextCipher.decode(
                    "",
                    (DispatchSeed.get() xor -23953).toShort(),
                    (DispatchSeed.get() xor 0xffffa5d4.toInt()).toShort()
                ) to storeId,
                run {
                    // Each seed XOR result is cut to a Short and widened back, so mask and step
                    // are sign-extended into -32768..32767.
                    val mask = (SecondarySeed.get() xor 0x381d).toShort().toInt()
                    val step = (SecondarySeed.get() xor 0x37d9).toShort().toInt()
                    // Sized by UTF-16 length, which is never smaller than the code-point count, so
                    // the array cannot overflow; only the first count slots become the string.
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val cp = reader.nextCodePoint()
                        val codec = GlyphCodec.of(cp)
                        val decoded = codec.decode(cp)
                        // The table index wraps with modulo, so table values repeat once the input
                        // is longer than the table.
                        val tableValue = ScrambleTable.values[count % ScrambleTable.values.size].toInt()
                        // The offset grows with position: with mask 1, step 3 and count 2, the
                        // term is 1+1+6=8, XORed with the table value and added to the decoded
                        // code point.
                        codePoints[count] = codec.encode((tableValue xor (mask + mask + count * step)) + decoded)
                        count++
                    }
                    String(codePoints, 0, count)
                } to token,
                run {
                    val mask = (SecondarySeed.get() xor 0x4f9).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val cp = reader.nextCodePoint()
                        val codec = GlyphCodec.of(cp)
                        // Subtracts mask XOR position: with mask 5 at count 1, 4 is taken off that
                        // code point.
                        codePoints[count] = codec.encode(codec.decode(cp) - (mask xor count))
                        count++
                    }
                    String(codePoints, 0, count)
                } to TextScrambler.unscramble(
                    "",
                    (TertiarySeed.get() xor 0x4808).toShort(),
                    (TertiarySeed.get() xor 0x67a1).toShort()
                ),
                run {
                    val mask = (PrimarySeed.get() xor 0x118f).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val cp = reader.nextCodePoint()
                        val codec = GlyphCodec.of(cp)
                        val decoded = codec.decode(cp)
                        val tableValue = ScrambleTable.values[count % ScrambleTable.values.size].toInt()
                        // Subtracts (mask + position) XOR the cycling table value from each
                        // decoded code point.
                        codePoints[count] = codec.encode(decoded - ((mask + count) xor tableValue))
                        count++
                    }
                    String(codePoints, 0, count)
                } to TextObfuscator.reveal(
                    "",
                    (DispatchSeed.get() xor 0xffffd20a.toInt()).toShort(),
                    (DispatchSeed.get() xor 0xffffdb02.toInt()).toShort()
                )
            )
        )
        return executeRequest(builder.build(), type)
    }

    /**
     * A cold flow: each collection runs one new fetch and emits its single result.
     */
    fun featureBannerFlow(storeId: String): Flow<ApiResponse<List<FeatureBanner>>> = flow {
        emit(fetchFeatureBanners(storeId))
    }
}
