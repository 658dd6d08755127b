/*
 * Runs one collection search for a view model and applies the first returned collection whose type
 * matches the view model's. load() raises the progress flag, then uses suspendCoroutine to turn
 * the callback-based ApiRequester.request into a suspend call that posts the search word, page
 * token, coupon code and filter to the coupon collection search endpoint. On success it clears
 * progress and passes the first match to applyCollection; on an API, server or parse error it
 * clears progress and shows the result message in a confirm dialog. The inputs are fixed
 * constructor values, so each new query or page needs a new loader.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollection
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.net.URLEncoder
import kotlin.coroutines.suspendCoroutine

class IntegratedSearchLoader(
    private val viewModel: CollectionSearchViewModel,
    private val searchWord: String,
    private val couponCode: String,
    private val pageToken: String,
    private val collectionFilter: Int
) {

    /**
     * Returns only after ApiResponseCallback resumes the continuation, since that callback is the
     * only place the continuation is handed to.
     */
    suspend fun load() {
        viewModel.progress.value = true

        // The request belongs to the view model's lazily created repository
        viewModel.repository

        val result = suspendCoroutine<ApiResult> { continuation ->
            val charsetShift = (QR.lR() xor 0xffff9411.toInt()).toShort()
            val charsetSeed = QR.lR()
            val charset = IntMath.decode("", charsetShift, (((-20310).inv() and charsetSeed) or (charsetSeed.inv() and 0x4f55.inv())).toShort())
            var encodedSearchWord = ""
            // The broad catch swallows any encoding failure, not only an unsupported charset, so
            // the request is still sent.
            try {
                encodedSearchWord = URLEncoder.encode(searchWord, charset)
            } catch (e: Exception) {
                // an encoding failure leaves the search word empty
            }
            // The anonymous TypeToken subclass keeps the full CollectionListResponse type at
            // runtime, which the callback needs to parse the body into that class.
            val type = object : TypeToken<CollectionListResponse>() {}.type

            // Nine entries are added, each key computed at runtime; an equal key put twice would
            // keep only the later value, so the computed keys have to differ.
            val params = mutableMapOf<String, String?>().apply {
                put(
                    run {
                        val firstSeed = VY.lR()
                        val secondSeed = VY.lR()
                        LCQ.kl(
                            "",
                            ((firstSeed or 0xffffb751.toInt()) and (firstSeed.inv() or (-18607).inv())).toShort(),
                            ((secondSeed or 0xffffff2c.toInt()) and (secondSeed.inv() or (-212).inv())).toShort()
                        )
                    },
                    mCQ.XR("", (Wd.lR() xor 0x79e2).toShort())
                )
                put(
                    run {
                        val firstSeed = Xd.lR()
                        val secondSeed = Xd.lR()
                        WCQ.Jl(
                            "",
                            (((-28226).inv() and firstSeed) or (firstSeed.inv() and 0x6e41.inv())).toShort(),
                            (((-3659).inv() and secondSeed) or (secondSeed.inv() and 0xe4a.inv())).toShort()
                        )
                    },
                    run {
                        val seed = Xd.lR()
                        val rotation = ((seed or 0xffffcb43.toInt()) and (seed.inv() or (-13501).inv())).toShort().toInt()
                        // The array is sized by UTF-16 length, which is never less than the code
                        // point count, so it cannot overflow; String(codes, 0, index) keeps only
                        // the filled slots.
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        // Each code point is reduced by pad xor (rotation + index), where pad
                        // cycles through Vl.lR by index modulo its size; for instance pad 5,
                        // rotation 3 and index 2 give 5 xor 5 = 0, leaving that character
                        // unchanged.
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val glyph = CharCodec.of(code)
                            val value = glyph.toCode(code)
                            val pad = Vl.lR[index % Vl.lR.size].toInt()
                            codes[index] = glyph.fromCode(value - (pad xor (rotation + index)))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                put(
                    run {
                        val base = (QR.lR() xor 0xffffab98.toInt()).toShort().toInt()
                        val shift = (QR.lR() xor 0xffff8ad1.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val glyph = CharCodec.of(code)
                            val value = glyph.toCode(code)
                            // Here the offset is added: each code point becomes value + base +
                            // index - shift, so with base 10, shift 4 and index 1 a value of 100
                            // becomes 107.
                            codes[index] = glyph.fromCode(base + index + value - shift)
                            index++
                        }
                        String(codes, 0, index)
                    },
                    mCQ.lR("", (Xd.lR() xor 0xffff9bff.toInt()).toShort())
                )
                put(
                    run {
                        val seed = Wd.lR()
                        val base = ((28888.inv() and seed) or (seed.inv() and 0x70d8)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val glyph = CharCodec.of(code)
                            val value = glyph.toCode(code)
                            // The subtrahend is three times base plus the position, so each later
                            // character shifts by one more.
                            codes[index] = glyph.fromCode(value - (base + base + base + index))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    run {
                        val seed = VY.lR()
                        HCQ.QR("", ((seed or 0xfffff855.toInt()) and (seed.inv() or (-1963).inv())).toShort())
                    }
                )
                put(
                    run {
                        val seed = Wd.lR()
                        val mask = ((17509.inv() and seed) or (seed.inv() and 0x4465)).toShort().toInt()
                        val step = (Wd.lR() xor 0x2ee7).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val glyph = CharCodec.of(code)
                            val value = glyph.toCode(code)
                            // index * step is plain Int arithmetic and wraps on overflow before
                            // the xor with mask.
                            codes[index] = glyph.fromCode(value - (mask xor (index * step)))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    encodedSearchWord
                )
                put(
                    run {
                        val seed = VY.lR()
                        val base = (((-11320).inv() and seed) or (seed.inv() and 0x2c37.inv())).toShort().toInt()
                        val shift = (VY.lR() xor 0xffff82c0.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val glyph = CharCodec.of(code)
                            val value = glyph.toCode(code)
                            // Equivalent to subtracting base + shift + index from each code point.
                            codes[index] = glyph.fromCode(value - (base + index) - shift)
                            index++
                        }
                        String(codes, 0, index)
                    },
                    pageToken
                )
                put(rCQ.ZR("", (hY.lR() xor 0x5917).toShort()), "")
                // couponCode is sent as given, without the URL encoding applied to the search
                // word.
                put(HCQ.qR("", (Wd.lR() xor 0x2bb9).toShort()), couponCode)
                put(
                    run {
                        val base = (Wd.lR() xor 0x7a71).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val glyph = CharCodec.of(code)
                            val value = glyph.toCode(code)
                            // Each code point drops by twice base plus its position.
                            codes[index] = glyph.fromCode(value - (base + base + index))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    collectionFilter.toString()
                )
            }

            // toMap() hands the requester a separate read-only map, so later changes to params
            // would not reach it.
            ApiRequester.request(
                ApiUrlV2.COUPON_SEARCH_COLLECTIONS, PaycoApplication.instance,
                ApiUrlMethodType.POST,
                params.toMap(),
                ApiResponseCallback<CollectionListResponse>(
                    run {
                        val base = (Xd.lR() xor 0xffffe7bb.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val glyph = CharCodec.of(code)
                            val value = glyph.toCode(code)
                            // Unlike the parameter keys, this callback argument adds three times
                            // base plus the position to each code point.
                            codes[index] = glyph.fromCode(base + base + base + index + value)
                            index++
                        }
                        String(codes, 0, index)
                    },
                    type,
                    continuation
                )
            )
        }

        // Any status other than these four goes to the empty branch, which changes nothing on the
        // view model.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A null body clears progress but applies nothing; non-null data of another type
                // would throw ClassCastException at this cast.
                val parseResult = result.data as CollectionListResponse?

                parseResult?.let { collectionListResponse ->
                    val callPrepaddList = collectionListResponse.collectionList
                    var selectedData: IntegratedSearchCollection? = null

                    val list = mutableListOf<IntegratedSearchCollection>()
                    // A null or empty list leaves selectedData null, so applyCollection is not
                    // called.
                    if(!callPrepaddList.isNullOrEmpty()) {
                        callPrepaddList.forEach {
                            // Items the mapper turns into null are dropped before the type check.
                            IntegratedSearchMapper.toCollection(it)?.let { collection ->
                                if(BannerKind.COLLECTION.fromCouponSearchCollectionName(it.collectionType) == viewModel.collectionType) {
                                    collection.mCollectionType = BannerKind.COLLECTION.fromCouponSearchCollectionName(it.collectionType)
                                    list.add(collection)
                                }
                            }
                        }

                        // Response order decides which match wins; later matches are collected but
                        // unused.
                        selectedData = if(list.isNotEmpty()) list.first() else null
                    }

                    selectedData?.let {
                        viewModel.applyCollection(it)
                    }
                }
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                // The message comes straight from the failed result and is shown with the default
                // confirm action.
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> {}
        }
    }
}
