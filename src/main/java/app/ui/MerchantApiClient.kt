/*
 * Builds and sends the merchant HTTP requests: one search taking query, paging, list filters and
 * optional coordinates, a second variant of that search, and two requests that each take a single
 * id. Each suspend method wraps its work in suspendCoroutine, fills an insertion-ordered parameter
 * map, sets a URL and the GET method on a RequestBuilder3, and attaches an ApiCallContinuation
 * that holds the caller's continuation before executing an ApiRequest3. The single-id methods go
 * through dispatch, whose branch is picked at run time from a seed value. Parameter names, log
 * tags and some paths are not literals; each is rebuilt from a source string and keys taken from
 * the seed sources, by shifting every code point by an index-dependent amount.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no instance state of its own; every request method builds a fresh parameter map and
 * RequestBuilder3, so separate calls share nothing here besides the static seed sources and cipher
 * helpers they read.
 */
class MerchantApiClient : DefaultConstants2() {

    /**
     * Public entry point taking an integer code plus untyped arguments; it forwards them unchanged
     * to dispatchState, so the caller must pass arguments in the order and types the chosen branch
     * casts them to.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchState(code, *args)

    // Runs one of the single-id requests; args are the id and the continuation to resume.
    private fun dispatchState(code: Int, vararg args: Any?): Any? {
        // The branch is the remainder of code divided by a constant xor the current seed, so the
        // same code can select different branches if the seed changes. Kotlin's % takes the sign
        // of the dividend, so a positive code never gives a negative remainder.
        return when (code % (0x586c8949 xor RandomGenerator.getSeedInt())) {
            // Branch 1 sends a GET to the MERCHANT_DETAIL URL with the id as its only parameter;
            // it returns null at once and hands back the result later through the continuation.
            1 -> {
                val id = args[0] as String
                val continuation = args[1] as Continuation<ApiResult<ApiResponse<FilterOptions>>>
                // The anonymous TypeToken subclass keeps the full generic type
                // ApiResponse<FilterOptions> at run time, which Gson needs in order to parse the
                // body into the nested generic type rather than raw maps.
                val responseType = object : TypeToken<ApiResponse<FilterOptions>>() {}.type
                val params = mutableMapOf<String, String>()
                val idKeySeed = SeedSource.value()
                // The parameter name comes from TextCipher; the expression (s or C) and (s.inv()
                // or C.inv()) is exactly s xor C, cut to 16 bits by toShort, so the key depends on
                // the value SeedSource returns at this moment.
                params[TextCipher.decode("", ((idKeySeed or 0xffffe739.toInt()) and (idKeySeed.inv() or (-6343).inv())).toShort())] = id
                val config = RequestBuilder3()
                config.reference = ApiUrlV2.MERCHANT_DETAIL.toUrl()
                config.setMethodType(ApiUrlMethodType.GET)
                config.params = params
                // The tag string passed to ApiCallContinuation is rebuilt here by shifting each
                // code point of the source text down by an amount that grows with its position.
                val tag = run {
                    val baseSeed = KeySource.value()
                    // Same xor-with-constant identity as above; toShort().toInt() keeps only the
                    // low 16 bits and sign-extends them, so 0x18000 would become 0x8000 and then
                    // -32768.
                    val base = ((baseSeed or 0x3fb8) and (baseSeed.inv() or 16312.inv())).toShort().toInt()
                    val stepSeed = KeySource.value()
                    val step = ((stepSeed or 0x23f9) and (stepSeed.inv() or 9209.inv())).toShort().toInt()
                    // The array gets one slot per char of the source text; since each code point
                    // takes at least one char and advances index by one, the slots always suffice.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val shift = index * step
                        // Each code point is lowered by (index * step) xor base. Example: index 2,
                        // step 5, base 1 gives shift 10, 10 xor 1 = 11, so the code point drops by
                        // 11.
                        codes[index] = codec.encode(decoded - ((shift or base) and (shift.inv() or base.inv())))
                        // This carry loop adds one to index using only xor, and and a left shift;
                        // it ends when no carry is left, so it is a plain index + 1.
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    // Builds the string from the first index code points of codes; index equals
                    // the number of code points read, so unused slots are left out.
                    String(codes, 0, index)
                }
                // The continuation is stored inside the handler; the suspended caller resumes only
                // when that handler resumes it with the parsed result.
                config.responseHandler = ApiCallContinuation(tag, responseType, continuation)
                // execute starts the request and the branch returns null; the real result reaches
                // the caller through the continuation, not through this return value.
                ApiRequest3(config).execute()
                null
            }
            // Branch 2 logs the id, picks one of two paths by comparing the id with a derived
            // string, and then sends a GET with the id as a parameter.
            2 -> {
                val id = args[0] as String
                val continuation = args[1] as Continuation<ApiResult<ApiResponse<FilterOptions>>>
                val responseType = object : TypeToken<ApiResponse<FilterOptions>>() {}.type
                val params = mutableMapOf<String, String>()
                val prefixSeed = SaltSource.value()
                val prefix = KeyCipher.decodeShifted("", ((prefixSeed or 0x2146) and (prefixSeed.inv() or 8518.inv())).toShort())
                // The log message is a derived prefix followed directly by the raw id, with no
                // separator added here.
                val message = StringBuilder(prefix).append(id).toString()
                val logTag = run {
                    val seed = KeySource.value()
                    // (C.inv() and s) or (s.inv() and C) is another form of s xor C, truncated to
                    // 16 bits.
                    val key = ((11410.inv() and seed) or (seed.inv() and 0x2c92)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val tableKey = CipherTable.keys[index % CipherTable.keys.size].toInt()
                        val doubled = key + key
                        // With doubled = 2*key, (doubled and index) + (doubled or index) equals
                        // doubled + index. Example: key 3, index 2 gives shift 8; that is xored
                        // with the table entry for this position and added to the code point.
                        val shift = (doubled and index) + (doubled or index)
                        val mixed = (shift.inv() and tableKey) or (tableKey.inv() and shift)
                        // (mixed and decoded) + (mixed or decoded) is the sum mixed + decoded,
                        // since the and-part counts shared bits that the or-part counts only once.
                        codes[index] = codec.encode((mixed and decoded) + (mixed or decoded))
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                // The id is logged before the request is built, so it reaches the log even if
                // building or sending the request fails later.
                ErrorLogger.info(logTag, message)
                val idKeySeed = ShiftSource.value()
                params[ParamCipher.decode("", (((-29079).inv() and idKeySeed) or (idKeySeed.inv() and 0x7196.inv())).toShort())] = id
                val config = RequestBuilder3()
                val compareSeed = MaskSource.value()
                // The request path depends on whether the id equals a string from
                // KeyCipher.decodeOffset; a match uses the first derived path and any other id
                // uses the second.
                val path = if (KeyCipher.decodeOffset("", ((compareSeed or 0xffffef10.toInt()) and (compareSeed.inv() or (-4336).inv())).toShort()) == id) {
                    val seed = OffsetSource.value()
                    val key = ((21294.inv() and seed) or (seed.inv() and 0x532e)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // (key and key) + (key or key) + key is 3*key; the inner loop then adds
                        // index. Example: key 4, index 1 gives shift 13, which is added to the
                        // code point.
                        var shift = (key and key) + (key or key) + key
                        var addend = index
                        while (addend != 0) {
                            val sum = shift xor addend
                            addend = (shift and addend) shl 1
                            shift = sum
                        }
                        codes[index] = codec.encode(shift + decoded)
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                } else {
                    val firstSeed = MaskSource.value()
                    val first = (((-28126).inv() and firstSeed) or (firstSeed.inv() and 0x6ddd.inv())).toShort().toInt()
                    val secondSeed = MaskSource.value()
                    val second = ((secondSeed or 0xffff8df0.toInt()) and (secondSeed.inv() or (-29200).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // The shift here is first + index taken away from the code point, and the
                        // next line adds second to the result.
                        val shifted = codec.decode(codePoint) - (first + index)
                        codes[index] = codec.encode((shifted and second) + (shifted or second))
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                config.reference = path
                config.setMethodType(ApiUrlMethodType.GET)
                config.params = params
                val tag = run {
                    val baseSeed = PadSource.value()
                    // Both base and step come from PadSource, read twice, so they can differ if
                    // PadSource returns a new value on each call.
                    val base = ((28937.inv() and baseSeed) or (baseSeed.inv() and 0x7109)).toShort().toInt()
                    val stepSeed = PadSource.value()
                    val step = ((1159.inv() and stepSeed) or (stepSeed.inv() and 0x487)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // Example: index 3, step 2, base 5 gives 6 xor 5 = 3, which is then added
                        // to the code point.
                        val mixed = (index * step) xor base
                        codes[index] = codec.encode((mixed and decoded) + (mixed or decoded))
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                config.responseHandler = ApiCallContinuation(tag, responseType, continuation)
                // As in branch 1, the branch returns null and the outcome arrives through the
                // continuation.
                ApiRequest3(config).execute()
                null
            }
            else -> null
        }
    }

    /**
     * Merchant search: query, page, size and the two lists always go into the parameters;
     * coordinates are sent only when both are given.
     */
    suspend fun requestNearby(
        query: String,
        lat: Double?,
        lng: Double?,
        page: Int,
        size: Int,
        tags: List<String>,
        categories: List<String>
    ): ApiResult<ApiResponse<MerchantPage>> {
        // suspendCoroutine suspends the caller until the continuation held by the response handler
        // is resumed, and its value becomes this method's return value.
        return suspendCoroutine { continuation ->
            val responseType = object : TypeToken<ApiResponse<MerchantPage>>() {}.type
            val params = mutableMapOf<String, String>()
            val queryFirstSeed = RandomGenerator.getSeedInt()
            val querySecondSeed = RandomGenerator.getSeedInt()
            // FieldCipher.decodePair takes two 16-bit keys, each an xor or xnor of a fresh
            // RandomGenerator seed with a constant.
            params[FieldCipher.decodePair(
                "",
                (((-30176).inv() and queryFirstSeed) or (queryFirstSeed.inv() and 0x75df.inv())).toShort(),
                ((querySecondSeed or 0xfffff488.toInt()) and (querySecondSeed.inv() or (-2936).inv())).toShort()
            )] = query
            // The page parameter name: each code point is lowered by key xor index, since
            // (index.inv() and key) or (key.inv() and index) is that xor.
            val pageKey = run {
                val seed = SeedSource.value()
                val key = ((seed or 0xffffbf20.toInt()) and (seed.inv() or (-16608).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.encode(codec.decode(codePoint) - ((index.inv() and key) or (key.inv() and index)))
                    // (index and 1) + (index or 1) equals index + 1, the same increment the carry
                    // loops perform.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            // page and size are sent as their decimal strings, so no range check is made on them
            // here; zero or negative values pass through as they are.
            params[pageKey] = page.toString()
            val sizeKey = run {
                val baseSeed = ShiftSource.value()
                val base = ((baseSeed or 0xffffb719.toInt()) and (baseSeed.inv() or (-18663).inv())).toShort().toInt()
                val extraSeed = ShiftSource.value()
                val extra = ((extraSeed or 0xffffa6bc.toInt()) and (extraSeed.inv() or (-22852).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The loop adds index to base. Example: base 10, index 2, extra 5 gives code
                    // point + 17.
                    var shift = base
                    var addend = index
                    while (addend != 0) {
                        val sum = shift xor addend
                        addend = (shift and addend) shl 1
                        shift = sum
                    }
                    codes[index] = codec.encode(shift + decoded + extra)
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            params[sizeKey] = size.toString()
            // Both lists are flattened by ListFormatter.join into one string each, so every list
            // goes out as a single parameter value.
            val joinedTags = ListFormatter.join(tags)
            // Here the key is simply MaskSource's value xor a constant, truncated to 16 bits, with
            // no intermediate identity.
            val tagsFirstKey = (MaskSource.value() xor 0xffff959f.toInt()).toShort()
            val tagsSeed = MaskSource.value()
            params[NameCipher.decodePair(
                "",
                tagsFirstKey,
                ((tagsSeed or 0xffffa081.toInt()) and (tagsSeed.inv() or (-24447).inv())).toShort()
            )] = joinedTags
            val joinedCategories = ListFormatter.join(categories)
            val categoriesKey = run {
                val seed = RandomGenerator.getSeedInt()
                val key = (((-6322).inv() and seed) or (seed.inv() and 0x18b1.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.encode(codec.decode(codePoint) - ((key and index) + (key or index)))
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            params[categoriesKey] = joinedCategories
            // If only one of lat and lng is null, neither is sent, so the request is made without
            // any coordinates.
            if (lat != null && lng != null) {
                val latKey = run {
                    val key = (OffsetSource.value() xor 0x47a3).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val doubled = key + key
                        // With doubled = 2*key, (doubled and key) + (doubled or key) is 3*key; the
                        // loop then adds index. Example: key 2, index 1 gives 7, taken away from
                        // the code point.
                        var shift = (doubled and key) + (doubled or key)
                        var addend = index
                        while (addend != 0) {
                            val sum = shift xor addend
                            addend = (shift and addend) shl 1
                            shift = sum
                        }
                        codes[index] = codec.encode(decoded - shift)
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                params[latKey] = lat.toString()
                val lngKey = run {
                    val seed = MaskSource.value()
                    val key = (((-6008).inv() and seed) or (seed.inv() and 0x1777.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // Starting from shift = key and adding key via the carry loop doubles it,
                        // so total below is 2*key + index.
                        var shift = key
                        var addend = key
                        while (addend != 0) {
                            val sum = shift xor addend
                            addend = (shift and addend) shl 1
                            shift = sum
                        }
                        // Example: key 3, index 4 gives total 10, which is then added to the code
                        // point.
                        val total = shift + index
                        codes[index] = codec.encode((total and decoded) + (total or decoded))
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                params[lngKey] = lng.toString()
            }
            val config = RequestBuilder3()
            // Unlike requestWithParams, the URL here is the fixed MERCHANT_SEARCH value and does
            // not depend on the query.
            config.reference = ApiUrlV2.MERCHANT_SEARCH.toUrl()
            config.setMethodType(ApiUrlMethodType.GET)
            config.params = params
            // The handler tag: each code point drops by (index * step) xor base, with base and
            // step from separate MaskSource reads.
            val tag = run {
                val base = (MaskSource.value() xor 0xffffd0a8.toInt()).toShort().toInt()
                val step = (MaskSource.value() xor 0xffffb140.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val shift = index * step
                    codes[index] = codec.encode(decoded - ((shift or base) and (shift.inv() or base.inv())))
                    // A plain increment here; it matches the carry-loop form used elsewhere.
                    index++
                }
                String(codes, 0, index)
            }
            // The handler gets the MerchantPage response type, so the result is parsed as
            // ApiResponse<MerchantPage>.
            config.responseHandler = ApiCallContinuation(tag, responseType, continuation)
            ApiRequest3(config).execute()
        }
    }

    /**
     * Sends the single-id request through dispatch code 157691; which branch runs depends on the
     * remainder computed in dispatchState.
     */
    suspend fun requestDetail(id: String): ApiResult<ApiResponse<FilterOptions>> {
        return suspendCoroutine { continuation ->
            dispatch(157691, id, continuation)
        }
    }

    /**
     * A second search variant with offset and limit; it logs every parameter and chooses its path
     * from the query rather than using a fixed URL.
     */
    suspend fun requestWithParams(
        query: String,
        latitude: Double?,
        longitude: Double?,
        offset: Int,
        limit: Int,
        category: List<String>,
        brand: List<String>
    ): ApiResult<ApiResponse<MerchantPage>> {
        return suspendCoroutine { continuation ->
            val responseType = object : TypeToken<ApiResponse<MerchantPage>>() {}.type
            val params = mutableMapOf<String, String>()
            // The query parameter name: each code point gets key xor index added, since (a and b)
            // + (a or b) is a + b.
            val queryKey = run {
                val seed = PadSource.value()
                val key = ((6852.inv() and seed) or (seed.inv() and 0x1ac4)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Example: key 6, index 1 gives mixed 7, added to the code point.
                    val mixed = key xor index
                    codes[index] = codec.encode((mixed and decoded) + (mixed or decoded))
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            params[queryKey] = query
            val offsetKey = run {
                val seed = SeedSource.value()
                val key = (((-11053).inv() and seed) or (seed.inv() and 0x2b2c.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    var decoded = codec.decode(codePoint)
                    val tableKey = CipherTable.keys[index % CipherTable.keys.size].toInt()
                    // (key and key) + (key or key) is 2*key, the loop adds index, and the result
                    // is xored with the table entry for this position. Example: key 5, index 1
                    // gives 11.
                    var shift = (key and key) + (key or key)
                    var addend = index
                    while (addend != 0) {
                        val sum = shift xor addend
                        addend = (shift and addend) shl 1
                        shift = sum
                    }
                    var mixed = tableKey xor shift
                    // Adds decoded into mixed with the same carry technique; the loop ends when no
                    // carry is left, leaving mixed + decoded.
                    while (decoded != 0) {
                        val sum = mixed xor decoded
                        decoded = (mixed and decoded) shl 1
                        mixed = sum
                    }
                    codes[index] = codec.encode(mixed)
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            params[offsetKey] = offset.toString()
            val limitKey = run {
                val seed = ShiftSource.value()
                val key = (((-1878).inv() and seed) or (seed.inv() and 0x755.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The limit name subtracts 2*key + index from each code point. Example: key 4,
                    // index 3 gives 11.
                    var shift = key + key
                    var addend = index
                    while (addend != 0) {
                        val sum = shift xor addend
                        addend = (shift and addend) shl 1
                        shift = sum
                    }
                    codes[index] = codec.encode(decoded - shift)
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            params[limitKey] = limit.toString()
            // category and brand are each joined into one value, as in requestNearby.
            val joinedCategory = ListFormatter.join(category)
            val categorySeed = MaskSource.value()
            // The category key uses a single 16-bit key, the xor of MaskSource's value with a
            // constant.
            params[FieldCipher.decode("", ((categorySeed or 0xffff85b5.toInt()) and (categorySeed.inv() or (-31307).inv())).toShort())] = joinedCategory
            val joinedBrand = ListFormatter.join(brand)
            val brandFirstSeed = SeedSource.value()
            val brandSecondSeed = SeedSource.value()
            params[IntMath.decode("",
                ((brandFirstSeed or 0xffffcf98.toInt()) and (brandFirstSeed.inv() or (-12392).inv())).toShort(),
                ((brandSecondSeed or 0xffffef15.toInt()) and (brandSecondSeed.inv() or (-4331).inv())).toShort()
            )] = joinedBrand
            // As in requestNearby, coordinates go out only when both are non-null.
            if (latitude != null && longitude != null) {
                val latFirstSeed = RandomGenerator.getSeedInt()
                val latSecondSeed = RandomGenerator.getSeedInt()
                params[NameCipher.decodeMixed(
                    "",
                    ((latFirstSeed or 0xffff922c.toInt()) and (latFirstSeed.inv() or (-28116).inv())).toShort(),
                    (((-12739).inv() and latSecondSeed) or (latSecondSeed.inv() and 0x31c2.inv())).toShort()
                )] = latitude.toString()
                val longitudeKey = run {
                    val base = (MaskSource.value() xor 0xffffb08e.toInt()).toShort().toInt()
                    val stepSeed = MaskSource.value()
                    val step = (((-20047).inv() and stepSeed) or (stepSeed.inv() and 0x4e4e.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val tableKey = CipherTable.keys[index % CipherTable.keys.size].toInt()
                        // Each code point drops by the table entry xor (index * step + base).
                        // Example: index 2, step 3, base 1 gives 7 xor the entry.
                        codes[index] = codec.encode(codec.decode(codePoint) - (tableKey xor (index * step + base)))
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                params[longitudeKey] = longitude.toString()
            }
            // mutableMapOf keeps insertion order, so the log lines follow the order the parameters
            // were added: query, offset, limit, category, brand, then the coordinates if present.
            // Logging happens before the request is sent.
            for ((key, value) in params) {
                val linePrefix = run {
                    val baseSeed = KeySource.value()
                    val base = ((28979.inv() and baseSeed) or (baseSeed.inv() and 0x7133)).toShort().toInt()
                    val stepSeed = KeySource.value()
                    val step = ((stepSeed or 0x4f41) and (stepSeed.inv() or 20289.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val tableKey = CipherTable.keys[index % CipherTable.keys.size].toInt()
                        // shift starts at 2*base and the loop adds index * step. Example: base 3,
                        // step 2, index 1 gives 8, then xored with the table entry and added to
                        // the code point.
                        var shift = base + base
                        var addend = index * step
                        while (addend != 0) {
                            val sum = shift xor addend
                            addend = (shift and addend) shl 1
                            shift = sum
                        }
                        val mixed = tableKey xor shift
                        codes[index] = codec.encode((mixed and decoded) + (mixed or decoded))
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                // Each log line is a derived prefix, the key, a derived separator, the value and a
                // derived suffix, joined in that order with no other spacing.
                val builder = StringBuilder(linePrefix).append(key)
                val separator = run {
                    val sepKey = (KeySource.value() xor 0x7013).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // The separator subtracts sepKey xor index from each code point.
                        codes[index] = codec.encode(codec.decode(codePoint) - (sepKey xor index))
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                val lineBuilder = builder.append(separator).append(value)
                val suffixFirstKey = (SaltSource.value() xor 0x22ce).toShort()
                val suffixSeed = SaltSource.value()
                val line = lineBuilder.append(
                    IntMath.decode("", suffixFirstKey, ((29711.inv() and suffixSeed) or (suffixSeed.inv() and 0x740f)).toShort())
                ).toString()
                // The log tag is rebuilt on every pass of the loop from a fresh KeySource read.
                ErrorLogger.info(TagCipher.decode("", (KeySource.value() xor 0x75dd).toShort()), line)
            }
            val config = RequestBuilder3()
            // This string is compared with the query below; the shift is base + index, added to
            // each code point, and shiftOffset is then taken away.
            val specialQuery = run {
                val baseSeed = RandomGenerator.getSeedInt()
                val base = ((baseSeed or 0xffffd05d.toInt()) and (baseSeed.inv() or (-12195).inv())).toShort().toInt()
                val offsetSeed = RandomGenerator.getSeedInt()
                val shiftOffset = (((-4435).inv() and offsetSeed) or (offsetSeed.inv() and 0x1152.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val shift = (base and index) + (base or index)
                    // Example: base 4, index 1 gives shift 5; with shiftOffset 2 the code point
                    // rises by 3.
                    codes[index] = codec.encode((shift and decoded) + (shift or decoded) - shiftOffset)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            // A query equal to the derived string uses the path from PathCipher; any other query
            // uses the path built in the else branch.
            val path = if (specialQuery == query) {
                PathCipher.decode("", (ShiftSource.value() xor 0xffff9df6.toInt()).toShort())
            } else {
                val key = (KeySource.value() xor 0x12a2).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // key + key + key + index is 3*key + index. Example: key 2, index 1 lowers the
                    // code point by 7.
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            config.reference = path
            config.setMethodType(ApiUrlMethodType.GET)
            config.params = params
            // This tag comes from TextCipher with one key, not from the position-based loops used
            // for the other tags.
            val tag = TextCipher.decode("", (KeySource.value() xor 0x6281).toShort())
            config.responseHandler = ApiCallContinuation(tag, responseType, continuation)
            ApiRequest3(config).execute()
        }
    }

    /**
     * Same pattern as requestDetail with dispatch code 1079572; the branch again follows from the
     * remainder in dispatchState.
     */
    suspend fun requestSummary(id: String): ApiResult<ApiResponse<FilterOptions>> {
        return suspendCoroutine { continuation ->
            dispatch(1079572, id, continuation)
        }
    }

    /**
     * Static members built once, when the companion object is first initialized.
     */
    companion object {
        const val ZERO = 0

        @JvmField
        val EMPTY: String

        /**
         * EMPTY gets its value from the same per-position rebuild, using a key that is
         * SeedSource's value xor a constant.
         */
        init {
            val seed = SeedSource.value()
            val key = ((seed or 0xffffd8d1.toInt()) and (seed.inv() or (-10031).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point drops by key + index, since (key and index) + (key or index) is
                // their sum. Example: key 3, index 2 gives 5.
                codes[index] = codec.encode(codec.decode(codePoint) - ((key and index) + (key or index)))
                index = (index and 1) + (index or 1)
            }
            EMPTY = String(codes, 0, index)
        }
    }
}
