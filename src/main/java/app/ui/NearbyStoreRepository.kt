/*
 * Builds GET requests for the nearby-store list and runs them through ApiExecutor, returning its
 * result. Each method creates a RequestBuilder, sets URL and method, derives three parameter names
 * at runtime from seed values and stored code points, fills them with the address and coordinates,
 * then builds and executes the request. The fallback also derives its URL at runtime and uses a
 * different type token.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

class NearbyStoreRepository : BaseRepository() {

    companion object {
        @JvmField
        val NAME: String = StringCipher.decrypt("", (KeyedString.nextKey() xor 0xffffdbb9.toInt()).toShort())
    }

    suspend fun requestNearbyStores(
        address: String,
        latitude: Double,
        longitude: Double
    ): ApiResult<ApiResponse<NearbyStoreListData>> {
        val type = NearbyStoreTypeToken().type
        val request = RequestBuilder()
        request.url = ApiUrlV2.NEARBY_STORE_LIST.url()
        request.method = RequestMethod.GET

        val addressKey = ByteUtils2.decodeWithShift("", (HashSeed.next() xor 0x1b1).toShort())

        // Query key decoded code point by code point at runtime
        val latitudeOffset = (SaltSeed.next() xor 0x41ae).toShort().toInt()
        val latitudeShift = (SaltSeed.next() xor 0x7787).toShort().toInt()
        val latitudeCodes = IntArray("".length)
        val latitudeReader = CodePointReader("")
        var latitudeCount = 0
        while (latitudeReader.hasNext()) {
            val code = latitudeReader.next()
            val codec = GlyphCodec.forCode(code)
            // Each decoded value is lowered by offset plus position and raised by the shift; with
            // offset 10 and shift 4, the code at index 2 drops by 8.
            latitudeCodes[latitudeCount] =
                codec.encode(codec.decode(code) - (latitudeOffset + latitudeCount) + latitudeShift)
            latitudeCount++
        }
        // Only the first latitudeCount slots are filled, so the String constructor copies just
        // those.
        val latitudeKey = String(latitudeCodes, 0, latitudeCount)

        val longitudeKey = StringDecoder2.decodeWithKeyA(
            "",
            (MixSeed.next() xor 0x60d6).toShort(),
            (MixSeed.next() xor 0x1a6c).toShort()
        )

        // If two derived names are equal, mutableMapOf keeps only the later pair, so one
        // coordinate value would be dropped.
        request.params(
            mutableMapOf(
                addressKey to address,
                latitudeKey to latitude.toString(),
                longitudeKey to longitude.toString()
            )
        )
        val apiRequest = request.build()
        // The !! throws NullPointerException when the type token yields no type, before execute is
        // called.
        return ApiExecutor.execute(apiRequest, type!!)
    }

    suspend fun requestNearbyStoresFallback(
        address: String,
        latitude: Double,
        longitude: Double
    ): ApiResult<ApiResponse<NearbyStoreListData>> {
        val type = NearbyStoreListTypeToken().type
        val request = RequestBuilder()

        // Endpoint decoded code point by code point at runtime
        val urlOffset = (KeyedString.nextKey() xor -22883).toShort().toInt()
        val urlStep = (KeyedString.nextKey() xor 0xffffae8e.toInt()).toShort().toInt()
        val urlCodes = IntArray("".length)
        val urlReader = CodePointReader("")
        var urlCount = 0
        while (urlReader.hasNext()) {
            val code = urlReader.next()
            val codec = GlyphCodec.forCode(code)
            // Positions cycle through KeyTable.values by modulo, so with four entries index 5 uses
            // values[1]; that entry is XORed with index times step plus offset and the result
            // subtracted.
            urlCodes[urlCount] = codec.encode(
                codec.decode(code) -
                    (KeyTable.values[urlCount % KeyTable.values.size].toInt() xor (urlCount * urlStep + urlOffset))
            )
            urlCount++
        }
        request.url = String(urlCodes, 0, urlCount)
        request.method = RequestMethod.GET

        val addressKey = ByteUtils2.decodeWithKey(
            "",
            (MersenneRandom.nextInt() xor 0xfffff545.toInt()).toShort(),
            (MersenneRandom.nextInt() xor 0xffffb414.toInt()).toShort()
        )

        val latitudeOffset = (SaltSeed.next() xor 0x15ce).toShort().toInt()
        val latitudeCodes = IntArray("".length)
        val latitudeReader = CodePointReader("")
        var latitudeCount = 0
        while (latitudeReader.hasNext()) {
            val code = latitudeReader.next()
            val codec = GlyphCodec.forCode(code)
            // Here the offset is XORed with the position rather than added; offset 6 at index 3
            // subtracts 5.
            latitudeCodes[latitudeCount] = codec.encode(codec.decode(code) - (latitudeOffset xor latitudeCount))
            latitudeCount++
        }
        val latitudeKey = String(latitudeCodes, 0, latitudeCount)

        val longitudeOffset = (ShiftSeed.next() xor 0xffffc422.toInt()).toShort().toInt()
        val longitudeShift = (ShiftSeed.next() xor -4246).toShort().toInt()
        val longitudeCodes = IntArray("".length)
        val longitudeReader = CodePointReader("")
        var longitudeCount = 0
        while (longitudeReader.hasNext()) {
            val code = longitudeReader.next()
            val codec = GlyphCodec.forCode(code)
            longitudeCodes[longitudeCount] =
                codec.encode(longitudeOffset + longitudeCount + codec.decode(code) + longitudeShift)
            longitudeCount++
        }
        val longitudeKey = String(longitudeCodes, 0, longitudeCount)

        request.params(
            mutableMapOf(
                addressKey to address,
                latitudeKey to latitude.toString(),
                longitudeKey to longitude.toString()
            )
        )
        val apiRequest = request.build()
        return ApiExecutor.execute(apiRequest, type!!)
    }
}
