/*
 * Builds the home screen's HTTP requests and hands each one to RequestParams3 for sending. Most
 * functions fill a HashMap of parameters, then call sendRequest with an HTTP method, a URL, that
 * map, an extra string argument and the caller's handler; saveHomeTabInitialize calls
 * sendJsonRequest with a JSON body instead. Parameter names, fixed values, format strings and the
 * extra argument are not literals. They are rebuilt at call time, either by decodeWith or by
 * cipher objects keyed with short values, each made by XORing a seed object's value() with a
 * constant. The object keeps no mutable state; STATIC_TEXT is set once when the object is first
 * used. The four format helpers at the end return text and send nothing.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.milevo.payapp.network.RequestMethod
import org.json.JSONObject

object HomeRequests {
    /**
     * Assigned exactly once, in the init block, from keys derived from three seed objects; being a
     * val on an object, it is computed on first access to HomeRequests.
     */
    val STATIC_TEXT: String

    /**
     * Each key mixes AlphaSeed with a mask that itself comes from another seed. So seed depends on
     * AlphaSeed and BetaSeed, and seed1 depends on AlphaSeed and GammaSeed.
     */
    init {
        // The constant is too large for Int, so Kotlin reads it as a Long; toInt() wraps it to a
        // negative Int so that it can be XORed with the Int from value().
        val mask = BetaSeed.value() xor 0xAD955129.toInt()
        val mask1 = GammaSeed.value() xor 0x7d0d82dc
        // toShort() keeps only the low 16 bits of the XOR, for example 0x12345678 becomes 0x5678,
        // which is the key width TextCipher.decode takes.
        val seed = (AlphaSeed.value() xor mask).toShort()
        val seed1 = (AlphaSeed.value() xor mask1).toShort()
        STATIC_TEXT = TextCipher.decode("", seed, seed1)
    }

    // Rebuilds an obfuscated literal code point by code point, shifting each code by the given rule.
    private inline fun decodeWith(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        // Sized by UTF-16 length, which is an upper bound on the number of items the reader
        // returns when a surrogate pair is read as one code point. Only the first index slots are
        // used at the end, so unused trailing slots are harmless.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            // Each point's codec maps it to a numeric code, the caller's shift rule adjusts that
            // code using the position, and the same codec maps it back. Because the position is
            // passed in, equal characters at different positions can decode differently. For
            // example, with shift code - (seed + index) and seed 3, two codes of 10 become 7 and
            // 6.
            val codec = CharCodec.forChar(point)
            codes[index] = codec.charOf(shift(codec.codeOf(point), index))
            index++
        }
        // String(IntArray, offset, count) reads the array as Unicode code points and throws
        // IllegalArgumentException if any shifted result is not a valid code point. Since
        // decodeWith is inline, every shift lambda passed below is inlined at its call site rather
        // than allocated.
        return String(codes, 0, index)
    }

    @JvmStatic
    fun requestFeatureList(context: Context, params: RequestParams3, handler: BaseEventHandler?) {
        // The endpoint's full URL is resolved with the context, unlike most other endpoints here,
        // which use getURL() with no argument.
        val apiUrl = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_MAIN_AVAILABLE_FEATURE.getUrl(context)
        val requestParams = HashMap<String, String?>()
        // toShort().toInt() sign-extends the low 16 bits, so a low half of 0x8000 or more becomes
        // negative; for example, a low half of 0xFFFF gives -1. The shift arithmetic below relies
        // on this signed value.
        val seed = (AlphaSeed.value() xor 0x11fa).toShort().toInt()
        val step = (AlphaSeed.value() xor 0x5641).toShort().toInt()
        // The subtracted term is (index * step) xor seed, so at index 0 it is just seed and after
        // that it varies with the position.
        val key = decodeWith("") { code, index -> code - ((index * step) xor seed) }
        requestParams.put(
            key,
            TokenCipher.decode("", (AlphaSeed.value() xor 0x1e53).toShort(), (AlphaSeed.value() xor 0x543e).toShort())
        )
        // A GET with a single parameter; the handler may be null and is passed on unchanged, as in
        // every function here.
        params.sendRequest(
            context, RequestMethod.GET, apiUrl, requestParams,
            "", handler
        )
    }

    @JvmStatic
    fun requestFeatureList(context: Context, params: RequestParams3, url: String?, tag: Any?) {
        // The safe cast yields null when tag is not a BaseEventHandler, so the request is still
        // sent, only without a handler. This overload does not use the feature-list endpoint; it
        // sends a GET to the caller's url through requestByUrl.
        requestByUrl(context, params, url, tag as? BaseEventHandler)
    }

    @JvmStatic
    fun requestTogglePopup(
        context: Context,
        url: String?,
        imgId: String?,
        bConfirm: Boolean,
        params: RequestParams3, handler: BaseEventHandler?){
        // Five entries are sent: three whose names and values are both decoded here, imgId, and
        // the confirm flag.
        val requestParams = HashMap<String, String?>()
        val seed = (ThetaSeed.value() xor 0x68a1).toShort().toInt()
        val key = decodeWith("") { code, index ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + index))
        }
        // Both values come from EpsilonSeed, so the net shift per character is base - offset +
        // index.
        val base = (EpsilonSeed.value() xor 0x8039).toShort().toInt()
        val offset = (EpsilonSeed.value() xor 0xda71).toShort().toInt()
        requestParams.put(key, decodeWith("") { code, index -> base + index + code - offset })
        val key1 = SymbolCipher.decodeText("", (GammaSeed.value() xor 0xb937).toShort())
        val seed1 = (DeltaSeed.value() xor 0xcc39).toShort().toInt()
        requestParams.put(key1, decodeWith("") { code, index -> code - (seed1 + seed1 + seed1 + index) })
        requestParams.put(IntMath.decode("", (AlphaSeed.value() xor 0xebf).toShort()), imgId)
        // String concatenation renders the flag as "true" or "false".
        val confirmText = "" + bConfirm
        val first = (DeltaSeed.value() xor 0xf3b8).toShort()
        val second = (DeltaSeed.value() xor 0xa1da).toShort()
        requestParams.put(PhraseCipher.decode("", first, second), confirmText)
        // The URL comes from the caller and is passed as is, even when null.
        params.sendRequest(
                context,
                RequestMethod.GET,
                url,
                requestParams,
                "",
                handler
        )
    }

    @JvmStatic
    fun requestHomePopup(
        context: Context,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        // Two entries are added, and in both the name and the value are decoded at call time.
        val apiUrl = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_HOME_POPUP_LIST.getUrl(context)
        val requestParams = HashMap<String, String?>()
        val base = (ThetaSeed.value() xor 0x50f1).toShort().toInt()
        val offset = (ThetaSeed.value() xor 0x6e4d).toShort().toInt()
        // The shift adds base - offset + index; two calls with the same constants rebuild the same
        // text.
        val key = decodeWith("") { code, index -> base + index + code - offset }
        val seed = (ZetaSeed.value() xor 0xaf76).toShort().toInt()
        requestParams.put(key, decodeWith("") { code, index -> code - (seed + index) })
        val key1 = CharCipher.decode("", (BetaSeed.value() xor 0xa51).toShort())
        val seed1 = (BetaSeed.value() xor 0x3f4f).toShort().toInt()
        // The shift is 2 * seed1 + index, added to each code.
        requestParams.put(key1, decodeWith("") { code, index -> seed1 + seed1 + index + code })
        params.sendRequest(
            context,
            RequestMethod.GET,
            apiUrl,
            requestParams,
            "",
            handler
        )
    }

    @JvmStatic
    fun saveMenuOrder(
        context: Context,
        menuOrderList: List<String>,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        // This endpoint's URL is read through getURL() with no context.
        val apiUrl = ApiEndpoints.PAYCO_PARTNER_URL.APP_HOME_SAVE_EDITED_MENU_ORDER.getURL()
        // The caller's ordered list is collapsed into one string by StringUtils2.join and sent as
        // the value of the third entry below, so list order becomes the order in that string.
        val strMenuOrder = StringUtils2.join(menuOrderList)
        val menuSequenceList = HashMap<String, String?>()
        val seed = (EtaSeed.value() xor 0x6d50).toShort().toInt()
        val key = decodeWith("") { code, index -> seed + seed + seed + index + code }
        val first = (BetaSeed.value() xor 0x7a9d).toShort()
        val second = (BetaSeed.value() xor 0x7353).toShort()
        // The first two entries pair a decoded name with a decoded fixed value; only the third
        // entry carries caller data.
        menuSequenceList.put(key, CodeCipher.decodeText("", first, second))
        val seed1 = (EpsilonSeed.value() xor 0xb2f4).toShort().toInt()
        val step = (EpsilonSeed.value() xor 0xc931).toShort().toInt()
        val key1 = decodeWith("") { code, index -> ((index * step) xor seed1) + code }
        val first1 = (EpsilonSeed.value() xor 0xfc28).toShort()
        val second1 = (EpsilonSeed.value() xor 0xee7f).toShort()
        menuSequenceList.put(key1, CodeCipher.decode("", first1, second1))
        menuSequenceList.put(
            TextCipher.decode("", (BetaSeed.value() xor 0x1d99).toShort(), (BetaSeed.value() xor 0x6e34).toShort()),
            strMenuOrder
        )
        val seed2 = (ZetaSeed.value() xor 0x9aee).toShort().toInt()
        // Unlike the GETs above, this POST passes a decoded extra argument instead of a fixed one.
        val json = decodeWith("") { code, index -> code - (seed2 xor index) }
        params.sendRequest(
            context,
            RequestMethod.POST,
            apiUrl,
            menuSequenceList,
            json,
            handler
        )
    }

    @JvmStatic
    fun requestMainMenu(
        context: Context,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        val apiUrl = ApiEndpoints.PAYCO_HOME_MENU.PAYCO_MAIN_GET_HOME_TAB.getUrl()
        val first = (ThetaSeed.value() xor 0x1326).toShort()
        // The parameter map is null, so this request is shaped only by the URL and the decoded
        // extra argument.
        params.sendRequest(
            context,
            RequestMethod.GET,
            apiUrl,
            null,
            TokenCipher.decode("", first, (ThetaSeed.value() xor 0x2161).toShort()),
            handler
        )
    }

    @JvmStatic
    fun requestCouponList(
        context: Context,
        payload: RequestParams3,
        keyword: String?,
        lastIndex: String?,
        pageSize: Int,
        pageNo: Int,
        callback: BaseEventHandler?
    ) {
        // Four entries are always present: two with decoded fixed values, plus pageSize and pageNo
        // as decimal strings, for example 20 becomes "20".
        val requestParams = HashMap<String, String?>()
        val key = GlyphCipher.decodeText("", (EpsilonSeed.value() xor 0xd78b).toShort())
        val seed = (EpsilonSeed.value() xor 0xf7e7).toShort().toInt()
        requestParams.put(key, decodeWith("") { code, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)) + code
        })
        val seed1 = (GammaSeed.value() xor 0xba10).toShort().toInt()
        val key1 = decodeWith("") { code, index -> code - (seed1 + seed1 + index) }
        val seed2 = (DeltaSeed.value() xor 0xf8f8).toShort().toInt()
        requestParams.put(key1, decodeWith("") { code, index -> seed2 + index + code })
        val seed3 = (ThetaSeed.value() xor 0xe48).toShort().toInt()
        requestParams.put(decodeWith("") { code, index -> seed3 + seed3 + seed3 + index + code }, pageSize.toString())
        val first = (ZetaSeed.value() xor 0xac84).toShort()
        val second = (ZetaSeed.value() xor 0xd6b4).toShort()
        requestParams.put(CodeCipher.decodeText("", first, second), pageNo.toString())

        // TextUtils.isEmpty is true for null and for zero length, so keyword is added only when it
        // has at least one character; a keyword of " " is still sent.
        if (!TextUtils.isEmpty(keyword)) {
            val seed4 = (BetaSeed.value() xor 0x24d).toShort().toInt()
            val step = (BetaSeed.value() xor 0x2b05).toShort().toInt()
            requestParams.put(decodeWith("") { code, index -> ((index * step) xor seed4) + code }, keyword)
        }
        // lastIndex follows the same rule, so a first page (no lastIndex) sends one fewer entry
        // than later pages.
        if (!TextUtils.isEmpty(lastIndex)) {
            val seed4 = (GammaSeed.value() xor 0xdee7).toShort().toInt()
            val step = (GammaSeed.value() xor 0x997b).toShort().toInt()
            requestParams.put(decodeWith("") { code, index ->
                code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + seed4))
            }, lastIndex)
        }

        // The same endpoint as requestCouponRegion; the two functions differ in the parameters
        // they build.
        val url = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_LIST.getURL()
        val seed5 = (ThetaSeed.value() xor 0x2640).toShort().toInt()
        val step1 = (ThetaSeed.value() xor 0x1496).toShort().toInt()
        // The extra argument's shift multiplies the position by step1, adds 2 * seed5, XORs that
        // with the repeating key table and adds the result to each code.
        val json = decodeWith("") { code, index ->
            ((seed5 + seed5 + index * step1) xor KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()) + code
        }

        payload.sendRequest(
            context,
            RequestMethod.POST,
            url,
            requestParams,
            json,
            callback
        )
    }

    @JvmStatic
    fun requestCouponRegion(
        context: Context,
        payload: RequestParams3,
        keyword: String?,
        lastIndex: String?,
        pageSize: Int,
        pageNo: Int,
        boundSwLng: String?,
        boundSwLat: String?,
        boundNeLng: String?,
        boundNeLat: String?,
        callback: BaseEventHandler?
    ) {
        // Same coupon-list endpoint as requestCouponList, with paging, optional keyword and
        // cursor, plus map-bound parameters.
        val apiUrl = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_LIST.getURL()

        val requestParams = HashMap<String, String?>()
        val seed = (DeltaSeed.value() xor 0xcb75).toShort().toInt()
        val key = decodeWith("") { code, index -> code - (seed xor index) }
        val first = (GammaSeed.value() xor 0xfa5a).toShort()
        // As in requestCouponList, two decoded fixed entries come first, then pageSize and pageNo
        // as decimal strings.
        requestParams.put(key, WordCipher.decode("", first, (GammaSeed.value() xor 0x9e14).toShort()))
        val key1 = CharCipher.decodeText("", (ZetaSeed.value() xor 0x8bcd).toShort())
        val first1 = (BetaSeed.value() xor 0x73a6).toShort()
        requestParams.put(key1, IntMath.decode("", first1, (BetaSeed.value() xor 0x7396).toShort()))
        val seed1 = (BetaSeed.value() xor 0x7d39).toShort().toInt()
        requestParams.put(decodeWith("") { code, index -> code - (seed1 + index) }, pageSize.toString())
        val seed2 = (ThetaSeed.value() xor 0x4126).toShort().toInt()
        requestParams.put(decodeWith("") { code, index -> code - (seed2 + seed2 + seed2 + index) }, pageNo.toString())
        // keyword and lastIndex are added only when non-empty, as in requestCouponList, but under
        // names decoded by different routines.
        if (!TextUtils.isEmpty(keyword)) {
            requestParams.put(IntMath.decode("", (ThetaSeed.value() xor 0xdd1).toShort()), keyword)
        }
        if (!TextUtils.isEmpty(lastIndex)) {
            val first2 = (BetaSeed.value() xor 0x301c).toShort()
            val second2 = (BetaSeed.value() xor 0x5e05).toShort()
            requestParams.put(PhraseCipher.decode("", first2, second2), lastIndex)
        }
        // Only boundSwLng is checked here; boundSwLat is tested in the condition below, so the SW
        // pair counts only when both parts are present.
        val swEmpty = TextUtils.isEmpty(boundSwLng)
        val seed3 = (AlphaSeed.value() xor 0x526d).toShort().toInt()
        val offset = (AlphaSeed.value() xor 0x1b82).toShort().toInt()
        // key2 is built before the branch because every path below writes it; only its value
        // differs between the two branches.
        val key2 = decodeWith("") { code, index -> code - (seed3 + index) - offset }
        // With both SW coordinates present, both are sent and key2 gets one decoded value; the NE
        // bounds are then ignored even if given.
        if (!swEmpty && !TextUtils.isEmpty(boundSwLat)) {
            val seed4 = (EpsilonSeed.value() xor 0x92e5).toShort().toInt()
            requestParams.put(decodeWith("") { code, index -> (index xor seed4) + code }, boundSwLng)
            val seed5 = (DeltaSeed.value() xor 0xfe01).toShort().toInt()
            requestParams.put(decodeWith("") { code, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed5 + seed5 + index)) + code
            }, boundSwLat)
            val seed6 = (AlphaSeed.value() xor 0x7489).toShort().toInt()
            requestParams.put(key2, decodeWith("") { code, index -> code - (seed6 + seed6 + index) })
        } else {
            // Otherwise the SW values are dropped, even if one of them is set. For example,
            // boundSwLng "127.0" with boundSwLat null lands here.
            val neEmpty = TextUtils.isEmpty(boundNeLng)
            val seed4 = (EtaSeed.value() xor 0x3862).toShort().toInt()
            val value = decodeWith("") { code, index -> seed4 + index + code }
            // With neither NE value present, only key2 is added. Both paths of this if put the
            // same value under key2, so the NE check decides only whether the NE entries appear.
            if (neEmpty && TextUtils.isEmpty(boundNeLat)) {
                requestParams.put(key2, value)
            } else {
                // Each NE coordinate is added on its own when non-empty, so a request may carry
                // just one of the two.
                if (!TextUtils.isEmpty(boundNeLng)) {
                    requestParams.put(TextCipher.decodeText("", (DeltaSeed.value() xor 0xefbd).toShort()), boundNeLng)
                }
                if (!TextUtils.isEmpty(boundNeLat)) {
                    val first3 = (EtaSeed.value() xor 0x49d9).toShort()
                    val second3 = (EtaSeed.value() xor 0x10b5).toShort()
                    requestParams.put(CodeCipher.decodeText("", first3, second3), boundNeLat)
                }
                requestParams.put(key2, value)
            }
        }

        // The extra argument's shift XORs index * step with seed7 and adds the result to each
        // code.
        val seed7 = (BetaSeed.value() xor 0x376c).toShort().toInt()
        val step = (BetaSeed.value() xor 0x4bfd).toShort().toInt()
        val json = decodeWith("") { code, index -> ((index * step) xor seed7) + code }
        payload.sendRequest(
            context,
            RequestMethod.POST,
            apiUrl,
            requestParams,
            json,
            callback
        )
    }

    @JvmStatic
    fun requestStringData(
        context: Context,
        params: RequestParams3,
        strData: String?,
        handler: BaseEventHandler?
    ) {
        // In Kotlin, concatenating a null strData appends "null", so the log line is written even
        // when there is nothing to send.
        val message = PhraseCipher.decodeText("", (AlphaSeed.value() xor 0x2a14).toShort()) + strData
        val seed = (EpsilonSeed.value() xor 0xfbf5).toShort().toInt()
        ErrorLogger.info(decodeWith("") { code, index -> seed + index + code }, message)
        // strData is used as the full request URL; a null or zero-length value means no request is
        // sent and the handler is never passed on.
        if (!TextUtils.isEmpty(strData)) {
            params.sendRequest(
                context,
                RequestMethod.GET,
                strData,
                null,
                "",
                handler
            )
        }
    }

    @JvmStatic
    fun requestCouponRegionDelivery(
        context: Context,
        regionDeliveryParam: RequestParams3,
        deliveryKeyword: String?,
        regionNumber: Int,
        handler: BaseEventHandler?
    ) {
        val apiUrl =
            ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_DELIVERY.getURL()
        val regionDeliveryHttpParam = HashMap<String, String?>()
        val seed = (BetaSeed.value() xor 0x5361).toShort().toInt()
        val step = (BetaSeed.value() xor 0xdd0).toShort().toInt()
        // deliveryKeyword is added even when null or empty; HashMap accepts null values, and
        // whatever sendRequest does with them decides what is sent.
        regionDeliveryHttpParam.put(decodeWith("") { code, index ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + seed))
        }, deliveryKeyword)
        val first = (EtaSeed.value() xor 0x2c18).toShort()
        val second = (EtaSeed.value() xor 0x37db).toShort()
        // regionNumber is sent as its decimal text, for example 11 becomes "11".
        regionDeliveryHttpParam.put(TextCipher.decode("", first, second), regionNumber.toString())
        regionDeliveryParam.sendRequest(
            context,
            RequestMethod.GET,
            apiUrl,
            regionDeliveryHttpParam,
            "",
            handler
        )
    }

    @JvmStatic
    fun requestWithParams(
        context: Context,
        url: String?,
        value: String?,
        homeTabParam: RequestParams3,
        handler: BaseEventHandler?
    ) {
        val setUpMenuParams = HashMap<String, String?>()
        val first = (EtaSeed.value() xor 0x6a3c).toShort()
        val second = (EtaSeed.value() xor 0x339f).toShort()
        // A single entry whose name is decoded here and whose value is the caller's value, sent as
        // a POST to the caller's url.
        setUpMenuParams.put(CodeCipher.decode("", first, second), value)
        homeTabParam.sendRequest(
            context,
            RequestMethod.POST,
            url,
            setUpMenuParams,
            "",
            handler
        )
    }

    @JvmStatic
    fun requestSettingAlarmTalk(
        context: Context,
        url: String?,
        pushYN: String?,
        adYYN: String?,
        adNYN: String?,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        // Four entries with decoded names and decoded fixed values are added first, then the three
        // caller flags.
        val map = HashMap<String, String?>()
        val seed = (DeltaSeed.value() xor 0x8e44).toShort().toInt()
        val key = decodeWith("") { code, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)) + code
        }
        val seed1 = (ThetaSeed.value() xor 0x65f).toShort().toInt()
        map.put(key, decodeWith("") { code, index -> code - (seed1 + seed1 + index) })
        val first = (EpsilonSeed.value() xor 0xf793).toShort()
        map.put(GlyphCipher.decode("", first), TextCipher.decodeText("", (BetaSeed.value() xor 0x7d20).toShort()))
        val first1 = (EpsilonSeed.value() xor 0xba7d).toShort()
        val second1 = (EpsilonSeed.value() xor 0x83c2).toShort()
        val key1 = CodeCipher.decodeText("", first1, second1)
        val first2 = (GammaSeed.value() xor 0x800f).toShort()
        val second2 = (GammaSeed.value() xor 0xd640).toShort()
        map.put(key1, IntMath.decode("", first2, second2))
        val base = (AlphaSeed.value() xor 0xd50).toShort().toInt()
        val step = (AlphaSeed.value() xor 0x7a2a).toShort().toInt()
        val key2 = decodeWith("") { code, index ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + base))
        }
        val first3 = (AlphaSeed.value() xor 0x4552).toShort()
        map.put(key2, TextCipher.decode("", first3, (AlphaSeed.value() xor 0x7f59).toShort()))
        val seed2 = (EtaSeed.value() xor 0x5a8a).toShort().toInt()
        // pushYN and adYYN are put as given, including null.
        map.put(decodeWith("") { code, index -> code - (seed2 xor index) }, pushYN)
        val seed3 = (EtaSeed.value() xor 0xe3d).toShort().toInt()
        val offset = (EtaSeed.value() xor 0x622d).toShort().toInt()
        map.put(decodeWith("") { code, index -> seed3 + index + code + offset }, adYYN)
        // When StringUtils2.isEmpty reports adNYN as empty, a zero-length string is sent in its
        // place, so this entry's value is never null.
        val adValue = if (StringUtils2.isEmpty(adNYN)) "" else adNYN
        map.put(CharCipher.decodeText("", (GammaSeed.value() xor 0xee27).toShort()), adValue)

        params.sendRequest(
            context,
            RequestMethod.POST,
            url,
            map,
            "",
            handler
        )
    }

    @JvmStatic
    fun requestSearch(
        context: Context,
        url: String?,
        keyword: String?,
        searchCount: Int,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        // Four entries with decoded names and decoded fixed values, then keyword, searchCount and
        // the inflow name.
        val map = HashMap<String, String?>()
        val seed = (BetaSeed.value() xor 0x2ef1).toShort().toInt()
        val step = (BetaSeed.value() xor 0x228d).toShort().toInt()
        val key = decodeWith("") { code, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index * step)) + code
        }
        map.put(key, SymbolCipher.decode("", (DeltaSeed.value() xor 0xdb48).toShort()))
        val seed1 = (ZetaSeed.value() xor 0xae23).toShort().toInt()
        val offset = (ZetaSeed.value() xor 0xb490).toShort().toInt()
        // The shift adds seed1 + offset + index to each code.
        val key1 = decodeWith("") { code, index -> seed1 + index + code + offset }
        val seed2 = (EtaSeed.value() xor 0x4248).toShort().toInt()
        map.put(key1, decodeWith("") { code, index ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed2 + index))
        })
        val seed3 = (ThetaSeed.value() xor 0x132c).toShort().toInt()
        val offset1 = (ThetaSeed.value() xor 0x7cca).toShort().toInt()
        map.put(
            decodeWith("") { code, index -> seed3 + index + code - offset1 },
            SymbolCipher.decodeText("", (ZetaSeed.value() xor 0xb211).toShort())
        )
        val key2 = CharCipher.decode("", (GammaSeed.value() xor 0xff1a).toShort())
        val seed4 = (AlphaSeed.value() xor 0x702d).toShort().toInt()
        map.put(key2, decodeWith("") { code, index -> seed4 + seed4 + index + code })
        val first = (DeltaSeed.value() xor 0x9333).toShort()
        val second = (DeltaSeed.value() xor 0xf8e9).toShort()
        map.put(PhraseCipher.decode("", first, second), keyword)
        val seed5 = (DeltaSeed.value() xor 0xe6c5).toShort().toInt()
        val offset2 = (DeltaSeed.value() xor 0xeb88).toShort().toInt()
        // searchCount is sent as decimal text; keyword, above, is sent even when null or empty.
        map.put(decodeWith("") { code, index -> code - (seed5 + index) - offset2 }, searchCount.toString())
        // The value sent is the name property of this constant, read at call time, so renaming the
        // constant changes what goes over the wire.
        val inflow = CouponCollectionType.SEARCH_INFLOW.APP_SEARCH.name
        val seed6 = (BetaSeed.value() xor 0x3370).toShort().toInt()
        map.put(decodeWith("") { code, index -> (index xor seed6) + code }, inflow)
        params.sendRequest(
            context,
            RequestMethod.POST,
            url,
            map,
            "",
            handler
        )
    }

    @JvmStatic
    fun requestHomeExtraInfo(
        context: Context,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        // Two entries, each with a decoded name and a decoded value, then a POST with a decoded
        // extra argument.
        val map = HashMap<String, String?>()
        val seed = (EtaSeed.value() xor 0xe83).toShort().toInt()
        val key = decodeWith("") { code, index -> seed + seed + index + code }
        val seed1 = (ZetaSeed.value() xor 0xbbd0).toShort().toInt()
        val step = (ZetaSeed.value() xor 0x8268).toShort().toInt()
        map.put(key, decodeWith("") { code, index -> code - ((index * step) xor seed1) })
        val seed2 = (AlphaSeed.value() xor 0x42f9).toShort().toInt()
        val offset = (AlphaSeed.value() xor 0x48f8).toShort().toInt()
        // The shift subtracts seed2 + index + offset from each code.
        val key1 = decodeWith("") { code, index -> code - (seed2 + index) - offset }
        val seed3 = (DeltaSeed.value() xor 0x9ca6).toShort().toInt()
        map.put(key1, decodeWith("") { code, index -> (seed3 xor index) + code })
        val url = ApiEndpoints.PAYCO_PARTNER_URL.APP_HOME_EXTRA_INFO.getURL()
        val seed4 = (EpsilonSeed.value() xor 0xe0aa).toShort().toInt()
        val json = decodeWith("") { code, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed4 + seed4 + index)) + code
        }
        params.sendRequest(
            context,
            RequestMethod.POST,
            url,
            map,
            json,
            handler
        )
    }

    @JvmStatic
    fun requestHomeLife(
        context: Context,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        // The same shape as requestHomeExtraInfo: two decoded pairs and a decoded extra argument,
        // sent as a POST.
        val map = HashMap<String, String?>()
        val seed = (ThetaSeed.value() xor 0x1444).toShort().toInt()
        val key = decodeWith("") { code, index -> code - (seed + seed + index) }
        val seed1 = (GammaSeed.value() xor 0xc606).toShort().toInt()
        map.put(key, decodeWith("") { code, index -> seed1 + index + code })
        val key1 = TextCipher.decodeText("", (ZetaSeed.value() xor 0xaf1a).toShort())
        val seed2 = (GammaSeed.value() xor 0xee2e).toShort().toInt()
        val offset = (GammaSeed.value() xor 0xe330).toShort().toInt()
        // The shift subtracts seed2 + index and adds offset.
        map.put(key1, decodeWith("") { code, index -> code - (seed2 + index) + offset })
        val url = ApiEndpoints.PAYCO_PARTNER_URL.APP_HOME_LIFE.getURL()
        val seed3 = (GammaSeed.value() xor 0xd56f).toShort().toInt()
        val step = (GammaSeed.value() xor 0xff3f).toShort().toInt()
        val json = decodeWith("") { code, index -> ((index * step) xor seed3) + code }
        params.sendRequest(
            context,
            RequestMethod.POST,
            url,
            map,
            json,
            handler
        )
    }

    @JvmStatic
    fun requestByUrl(
        context: Context,
        params: RequestParams3,
        url: String?,
        handler: BaseEventHandler?
    ) {
        // An empty map is passed instead of null, unlike requestMainMenu, so the caller's url is
        // sent as a GET with no parameters added here.
        val map = HashMap<String, String?>()
        val method = RequestMethod.GET
        val seed = (GammaSeed.value() xor 0x9063).toShort().toInt()
        val json = decodeWith("") { code, index -> code - (seed xor index) }
        params.sendRequest(context, method, url, map, json, handler)
    }

    @JvmStatic
    fun requestCouponRegionHotPlace(
        context: Context,
        params: RequestParams3,
        keyword: String?,
        regionNumber: Int,
        handler: BaseEventHandler?
    ) {
        // Two entries, keyword (added even when null) and regionNumber as decimal text, sent as a
        // GET.
        val apiUrl = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_HOT_PLACE.getURL()
        val map = HashMap<String, String?>()
        val seed = (DeltaSeed.value() xor 0x8758).toShort().toInt()
        map.put(decodeWith("") { code, index -> code - (index xor seed) }, keyword)
        val seed1 = (EpsilonSeed.value() xor 0x8175).toShort().toInt()
        val offset = (EpsilonSeed.value() xor 0xac07).toShort().toInt()
        // The shift adds seed1 + offset + index to each code.
        map.put(decodeWith("") { code, index -> seed1 + index + code + offset }, regionNumber.toString())
        params.sendRequest(
            context,
            RequestMethod.GET,
            apiUrl,
            map,
            "",
            handler
        )
    }

    @JvmStatic
    fun saveHomeTabInitialize(
        context: Context,
        tabData: String?,
        params: RequestParams3,
        handler: BaseEventHandler?
    ) {
        // The body goes as JSON rather than as map parameters; the map here comes from
        // RequestParams3.createHeaders and is passed where the other functions pass parameters.
        val body = HomeTabInitializeBody(tabData)
        val map = RequestParams3.createHeaders()
        val apiUrl = ApiEndpoints.PAYCO_HOME_MENU.PAYCO_MAIN_SAVE_HOME_TAB_INITIALIZE.getUrl()
        // With excludeFieldsWithoutExposeAnnotation, Gson writes only the fields of
        // HomeTabInitializeBody marked @Expose; any other field never reaches the server.
        val bodyJson: String = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(body)
        // The Gson text is re-parsed into org.json's JSONObject because sendJsonRequest takes that
        // type; malformed text would throw JSONException.
        val bodyObject = JSONObject(bodyJson)
        val seed = (GammaSeed.value() xor 0xcc1d).toShort().toInt()
        val extra = decodeWith("") { code, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)) + code
        }
        params.sendJsonRequest(
                context,
                map,
                apiUrl,
                bodyObject,
                extra,
                handler
        )
    }

    @JvmStatic
    fun formatWithType(first: String?, second: String?, type: TypeCode?, third: String?): String {
        val seed = (AlphaSeed.value() xor 0x4dc6).toShort()
        // The format takes four arguments: first, second, a type slot and third, in that order.
        val format = WordCipher.decode("", seed, (AlphaSeed.value() xor 0x7f9).toShort())
        // When type is present, its code fills the third slot; otherwise a decoded fallback value
        // fills it, so the format always receives four arguments.
        if (type != null) {
            // String.format uses the default locale and prints a null %s argument as "null".
            return String.format(format, first, second, type.code, third)
        }
        val seed1 = (AlphaSeed.value() xor 0x3f8e).toShort().toInt()
        val fallback = decodeWith("") { code, index ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed1 + index))
        }
        return String.format(format, first, second, fallback, third)
    }

    @JvmStatic
    fun formatThree(first: String?, second: String?, third: String?): String {
        // Both keys below come from EpsilonSeed, combined with two different constants.
        val seed = EpsilonSeed.value()
        val seed1 = EpsilonSeed.value()
        // The decoded format receives exactly three arguments; passing a null argument gives
        // "null" for a %s slot.
        return String.format(
            IntMath.decode("", (seed xor 0xcc4c).toShort(), (seed1 xor 0xd6f1).toShort()),
            first, second, third
        )
    }

    @JvmStatic
    fun formatFour(first: String?, second: String?, third: String?, fourth: String?): String {
        val seed = (ZetaSeed.value() xor 0x998f).toShort().toInt()
        // The shift subtracts seed + index from each code; the format receives four arguments.
        val format = decodeWith("") { code, index -> code - (seed + index) }
        return String.format(format, first, second, third, fourth)
    }

    @JvmStatic
    fun formatTwo(first: String?, second: String?): String {
        // The format is decoded from a single DeltaSeed-derived key and filled with two arguments.
        return String.format(CharCipher.decode("", (DeltaSeed.value() xor 0xe9bf).toShort()), first, second)
    }
}
