/*
 * Loads hot-item banners for SearchViewModel2. It sends a GET request to HOT_ITEMS with one
 * decoded query parameter, runs it through ApiExecutor, and turns banners into FeedItem2 entries.
 * The list is published through recentKeywords in every handled outcome, so observers still get an
 * update on failure. The two private helpers rebuild strings code point by code point with
 * CodePointReader and GlyphMapper.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type

suspend fun SearchViewModel2.LoadItemsSuspend() {
    // Banners are appended to this list, and the same list is then assigned to recentKeywords.
    val liveData = createItemList()
    getApiService()

    // API 호출
    val responseType: Type? = HotItemsTypeToken().type

    // The parameter's name comes from StringDecoder and its value from decodeParamValue.
    // executeRequest receives getCallResult() of this configured request.
    val request = ApiRequest6().apply {
        setQueryParams(
            HashMap<String, String>().apply {
                put(
                    StringDecoder.decode("", (RuntimeSeed.value() xor -4001).toShort()),
                    decodeParamValue(
                        "",
                        (ParamSeed.value() xor -12059).toShort(),
                        (ParamSeed.value() xor -19178).toShort()
                    )
                )
            }
        )
        endpoint = ApiUrlV2.HOT_ITEMS.toUrl()
        method = RequestMethod.GET
    }.getCallResult()

    (ApiExecutor.executeRequest(request, responseType!!)).apply {

        // responseType!! above throws if the type token gives null. A result of any unlisted type
        // leaves recentKeywords unchanged.
        when (this) {
            is TypedHolder<*> -> {

                ((value as ApiResponse3<*>).result as BannerData2?)?.apply {
                    // A null result or null banners add nothing. Each banner becomes a HOT item
                    // whose position is its list index; for example, the third banner gets 2.
                    liveData.addAll(
                        this.banners?.mapIndexed { index: Int, banner: HotBanner ->
                            FeedItem2(

                                imageName = banner.imageUrl,
                                buttonText = banner.imageUrl,
                                menuName = banner.title,
                                skuName = banner.description,
                                type = ClickState.ViewType.HOT,
                                position = index
                            )
                        } ?: emptyList()
                    )
                }
                recentKeywords.value = liveData
            }

            is SourceWrapper -> {
                source.apply {
                    recentKeywords.value = liveData
                }
            }

            is FailureResult -> {
                // A null or blank exception message is replaced with a decoded default.
                var message = exception.message
                if (message.isNullOrBlank()) {
                    message = decodeDefaultMessage("", (TextSeed.value() xor -17832).toShort())
                }
                ApiResponse48(
                    success = false,
                    code = -1,
                    message = message
                )
                recentKeywords.value = liveData
            }

            else -> {
            }
        }
    }
}

// Each code point is shifted by the key plus its index, minus the offset.
private fun decodeParamValue(encoded: String, key: Short, offset: Short): String {
    val out = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val mapper = GlyphMapper.of(point)
        // Short values widen to Int, so the sum cannot wrap at 16 bits. Example: key 5, offset 2
        // and index 3 shift the code by 6.
        out[index] = mapper.fromCode(key + index + mapper.toCode(point) - offset)
        index++
    }
    return String(out, 0, index)
}

// Each code point is shifted back by the key plus its index.
private fun decodeDefaultMessage(encoded: String, key: Short): String {
    val out = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val mapper = GlyphMapper.of(point)
        // Example: key 4 at index 1 subtracts 5, and each later point subtracts one more.
        out[index] = mapper.fromCode(mapper.toCode(point) - (key + index))
        index++
    }
    return String(out, 0, index)
}
