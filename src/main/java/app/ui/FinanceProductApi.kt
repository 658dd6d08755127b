/*
 * Fetches finance products through GET requests and exposes each fetch as a suspending call. Each
 * fetch sets up a RequestBuilder3 with the finance products URL and the GET method. It then
 * attaches a response handler that holds the coroutine continuation and runs an ApiRequest3. Only
 * that handler can resume the caller.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.financev2.products.FinanceProduct
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class FinanceProductApi : DefaultConstants2() {

    /**
     * suspendCoroutine keeps the caller suspended until ApiResponseCallback resumes the
     * continuation it was given.
     */
    suspend fun fetchProducts(): ApiResult12<FinanceProduct> = suspendCoroutine { continuation ->
        val responseType = ProductListTypeToken().type
        val requestBuilder = RequestBuilder3()
        requestBuilder.reference = ApiUrlV2.Companion.getFinanceProductsUrl()
        requestBuilder.setMethodType(ApiUrlMethodType.GET)
        // The handler must be set on the builder before ApiRequest3 copies the builder in and
        // executes.
        requestBuilder.responseHandler = ApiResponseCallback(
            CollectionUtils.decodeString("", (RandomGenerator.getSeedInt() xor 0xffffd4e1.toInt()).toShort()),
            responseType,
            continuation
        )
        val apiRequest3 = ApiRequest3(requestBuilder)
        apiRequest3.execute()
    }

    suspend fun fetchProductsAlt(): ApiResult12<FinanceProduct> = suspendCoroutine { continuation ->
        val responseType = FinanceProductResponseType().type
        val requestBuilder = RequestBuilder3()
        requestBuilder.reference = ApiUrlV2.Companion.getFinanceProductsUrl()
        requestBuilder.setMethodType(ApiUrlMethodType.GET)
        // Unlike fetchProducts, this handler also receives productPathAlt, which is set when the
        // instance is built and is ready before any fetch runs.
        requestBuilder.responseHandler = JsonResponseCallback2(
            ByteUtils2.decodeDoubleKey(
                "",
                (SeedProviderT.nextSeed() xor 0xffff9a1a.toInt()).toShort(),
                (SeedProviderT.nextSeed() xor 0xffffb42b.toInt()).toShort()
            ),
            responseType,
            productPathAlt,
            continuation
        )
        val apiRequest3 = ApiRequest3(requestBuilder)
        apiRequest3.execute()
    }

    @JvmField
    val productPath: String = StringCodec.decode("", (RandomGenerator.getSeedInt() xor 0xffffc377.toInt()).toShort())

    @JvmField
    val productPathAlt: String = ApkCertLoader.decodeString("", (KeyTable.getIntValue() xor 0x59a2).toShort())

    companion object {
        const val DEFAULT_FLAG = 0

        // Decoded once at class load from an obfuscated literal.
        @JvmField
        val tableName: String = StringBuilder().apply {
            val defValue = ""
            // The key is read again from MersenneRandom each time the class loads and is narrowed
            // to a Short.
            val obfKey = (MersenneRandom.nextInt() xor 0xffff9525.toInt()).toShort()
            val cipher = IntArray(defValue.length)
            defValue.forEachIndexed { idx, ch ->
                val reversed = ShiftStrategy.forCode(ch.code)
                val diff = reversed.measure(ch.code)
                val mixed = obfKey.toInt() xor idx
                cipher[idx] = reversed.transform(mixed + diff)
            }
            // Character.toChars lets codes above the basic plane be appended as surrogate pairs.
            cipher.forEach { code -> append(Character.toChars(code)) }
        }.toString()
    }
}
