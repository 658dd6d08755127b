/*
 * Presenter for a target coupon screen that loads a category's coupon list and issues coupons
 * through two helper objects. Nearly every public method forwards a fixed number to the private
 * route method, whose remainder picks the branch that does the work. start must run before the
 * list and loader can report back, because it attaches the stored callbacks. release detaches them
 * and drops both helpers. After release, the count and item getters fall back to zero or an empty
 * list.
 */
package app.ui

import android.content.Context
import android.text.TextUtils

import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.model.home.targetcoupon.IssuedCoupon
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase
import com.ixdatro.payco.api.ApiUrlV2

class TargetCouponPresenter(
    @JvmField val context: Context,
    @JvmField val callback: TargetCouponView?,
    @JvmField val category: TargetCouponCategory?
) : TargetCouponContract {
    /**
     * Code, pin, slot and extra values are empty by default; the list request checks them to
     * decide which filter parameters it sends.
     */
    @JvmField var couponCode: String = ""
    @JvmField var couponPin: String = ""
    @JvmField var couponSlot: String = ""
    @JvmField var extraInfo: String = ""
    /**
     * One-shot guard for the list request: the list branch clears it after running, and nothing in
     * this class sets it back to true.
     */
    @JvmField var requestAllowed = true

    /**
     * Built once with this presenter; start attaches it to the coupon list and release detaches
     * it.
     */
    @JvmField val mCouponStateCallback: ResultCallback13<CouponData> = CouponListPresenterCallback(this)
    @JvmField val mIssuedCouponCallback: LoadCallback2<IssuedCoupon> = CouponCallback3(this)

    /**
     * Nullable so release can drop it; later reads fall back to defaults instead of touching a
     * released helper.
     */
    @JvmField var couponManager: TargetCouponList? = TargetCouponList(context)
    @JvmField var couponLoader: IssuedCouponFetcher? = IssuedCouponFetcher(context)

    companion object {
        @JvmField
        val LOG_TAG: String = run {
            // Each mask folds three constants with xor; PrimarySeed is mixed in below, so the
            // resulting tag is fixed only once that seed is known.
            val baseMask = (0x449141f0 xor 0x691f4b7c) xor 0x2d8e5f88
            val stepMask = (0x7cc5b23c xor 0x1281a40e) xor 0x6e4402bd
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so 0x18000 becomes
            // -32768.
            val base = (baseMask xor PrimarySeed.current()).toShort().toInt()
            val step = (PrimarySeed.current() xor stepMask).toShort().toInt()
            decode("") { index, point -> point - (tableKey(index) xor (index * step + base)) }
        }

        // Decodes an obfuscated string literal, shifting each code point by a position-dependent key.
        private fun decode(encoded: String, transform: (Int, Int) -> Int): String {
            // Sized by UTF-16 length, which is at least the number of code points, so a surrogate
            // pair leaves unused slots at the end.
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point passes through its codec's index space, so the transform works
                // on codec indices, not raw code points.
                codes[index] = codec.fromIndex(transform(index, codec.toIndex(codePoint)))
                index++
            }
            // Only the first index entries are used, which drops the slack left by surrogate
            // pairs.
            return String(codes, 0, index)
        }

        private fun tableKey(index: Int): Int {
            // Wraps the position modulo the table size, so the entry after the last one is entry 0
            // again.
            return KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
        }
    }

    // Routes every public call through a single index-based switch.
    private fun route(index: Int, vararg args: Any?): Any? {
        // Stays null for branches that only cause side effects.
        var result: Any? = null

        // The divisor comes from DispatchSeed, so it is only known at run time. A remainder that
        // matches no branch returns null, and callers that cast the result to Boolean or Int then
        // fail.
        when (index % (0x586c8949 xor DispatchSeed.current())) {
            1 -> result = category
            4 -> result = !TextUtils.isEmpty(couponCode) && !TextUtils.isEmpty(couponCode)
            776 -> {
                // Arguments are cast by position, so a caller passing other types gets a
                // ClassCastException.
                val eventCode = args[0] as String
                val value = args[1] as Boolean
                // Loading is shown before the loader check, so after release the indicator stays
                // on and no request is sent.
                callback?.setLoading(true)
                val loader = couponLoader ?: return null
                val apiUrl = ApiUrlV2.ISSUE_COUPON.buildUrl()
                HomeRequests.requestTogglePopup(loader.context, apiUrl, eventCode, value, RequestParams3(), CouponIssueHandler(loader))
            }
            787 -> {
                val manager = couponManager
                // Reports zero once release has dropped the list helper.
                result = if (manager == null) 0 else manager.totalCount
            }
            825 -> setLoading(args[0] as Boolean, args[1] as Boolean)
            1018 -> {
                val manager = couponManager
                result = if (manager == null) 0 else manager.remainingCount
            }
            2189 -> result = (callback as BaseFragment3).isInvalid()
            2691 -> {
                val value = args[0] as Boolean
                val autoSubmit = args[1] as Boolean
                if (callback == null) return null
                // Does nothing without a view; otherwise the result callback carries both flags
                // and this presenter into the location permission flow.
                LocationHelper.requestLocationWithPermission(context, true, "", PaymentResultCallback13(this, value, autoSubmit))
            }
            7408 -> {
                val page = args[0] as Int
                val showDisturb = args[1] as Boolean
                // When the guard is already cleared, the request is skipped, but the flag is still
                // cleared again at the end.
                if (requestAllowed) {
                    // A missing category or released list helper returns early, so the guard stays
                    // set and a later call can retry.
                    if (category == null) return null
                    val view = callback
                    if (view != null) {
                        view.showContent()
                        view.setLoading(true)
                    }
                    val manager = couponManager ?: return null
                    val eventCode = category.eventCode()
                    val nearbyType = TargetCouponList.getNearbyType()
                    val timeMeasure = NeloThrowableEnum.APP_TIME_MEASURE

                    val measureKey = (ShiftSeed.current() xor -20230).toShort().toInt()
                    val measurePrefix = decode("") { index, point -> point - (index xor measureKey) }
                    // The logged measurement message ends with the nearby type's category code.
                    val measureMessage = measurePrefix + nearbyType.getCategoryCode()
                    val measureBase = (PrimarySeed.current() xor 0x584f).toShort().toInt()
                    val measureShift = (PrimarySeed.current() xor 0x7892).toShort().toInt()
                    ErrorLogger.reportSimple(
                        decode("") { index, point -> measureBase + index + point + measureShift },
                        timeMeasure,
                        measureMessage
                    )
                    // The coupon fields are copied into locals so the map and the request below
                    // see the same values.
                    val categoryCode = nearbyType.getCategoryCode()
                    val code = couponCode
                    val pin = couponPin
                    val slot = couponSlot
                    val extra = extraInfo
                    val couponListUrl = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_LIST.getURL()
                    // This map is built only for logging and for the response handler; the request
                    // itself gets the raw values as separate arguments.
                    val queryParams = HashMap<String, String>()

                    val firstKey = (PrimarySeed.current() xor 12044).toShort().toInt()
                    val firstName = decode("") { index, point -> point - (tableKey(index) xor (firstKey + index)) }
                    val firstValueKey = (PrimarySeed.current() xor 0xca6).toShort()
                    queryParams[firstName] = MaskedString.decode("", firstValueKey, (PrimarySeed.current() xor 23596).toShort())

                    val secondKey = (OffsetSeed.current() xor 0x4b3d).toShort().toInt()
                    val secondName = decode("") { index, point -> point - (secondKey + index) }
                    val secondValueKey = (DispatchSeed.current() xor -13723).toShort().toInt()
                    queryParams[secondName] = decode("") { index, point ->
                        point - (secondValueKey + secondValueKey + secondValueKey + index)
                    }

                    queryParams[ShiftedString.decode("", (DispatchSeed.current() xor -28917).toShort())] = page.toString()

                    // Page size 8 appears both here as a string and as the literal passed to the
                    // request, so both must change together.
                    val pageSize = 8.toString()
                    val sizeBase = (StepSeed.current() xor 0x1ab5).toShort().toInt()
                    val sizeStep = (StepSeed.current() xor 0x4be0).toShort().toInt()
                    queryParams[decode("") { index, point -> point - (index * sizeStep xor sizeBase) }] = pageSize

                    // Event and category codes are added only when non-empty, so missing codes
                    // leave those keys out entirely.
                    if (!TextUtils.isEmpty(eventCode)) {
                        val eventBase = (PadSeed.current() xor 0x1d95).toShort().toInt()
                        val eventShift = (PadSeed.current() xor 11469).toShort().toInt()
                        queryParams[decode("") { index, point -> point - (eventBase + index) - eventShift }] = eventCode
                    }
                    if (!TextUtils.isEmpty(categoryCode)) {
                        val categoryKey = (StepSeed.current() xor 6331).toShort().toInt()
                        queryParams[decode("") { index, point -> (categoryKey xor index) + point }] = categoryCode
                    }
                    val isCouponEmpty = TextUtils.isEmpty(code)
                    val typeKey = (DispatchSeed.current() xor -21287).toShort().toInt()
                    val typeName = decode("") { index, point ->
                        (tableKey(index) xor (typeKey + typeKey + index)) + point
                    }
                    // A code with a pin sends both values and a fixed type value. Otherwise the
                    // request falls back to slot and extra filters.
                    if (!isCouponEmpty && !TextUtils.isEmpty(pin)) {
                        val codeKey = (DispatchSeed.current() xor 0xffffb922.toInt()).toShort().toInt()
                        queryParams[decode("") { index, point -> point - (codeKey + codeKey + index) }] = code
                        val pinKey = (PrimarySeed.current() xor 20372).toShort().toInt()
                        queryParams[decode("") { index, point -> pinKey + index + point }] = pin
                        queryParams[typeName] = ScrambledString.decode("", (DispatchSeed.current() xor -19050).toShort())
                    } else {
                        val isSlotEmpty = TextUtils.isEmpty(slot)
                        val defaultBase = (TweakSeed.current() xor 0xfffffd83.toInt()).toShort().toInt()
                        val defaultShift = (TweakSeed.current() xor 0xffff9fcb.toInt()).toShort().toInt()
                        val defaultType = decode("") { index, point -> point - (defaultBase + index) + defaultShift }
                        // With no slot and no extra, only the default type is sent. Each of slot
                        // and extra is added only when non-empty, and the type key is set on every
                        // path.
                        if (isSlotEmpty && TextUtils.isEmpty(extra)) {
                            queryParams[typeName] = defaultType
                        } else {
                            if (slot.length > 0) {
                                val slotBase = (PadSeed.current() xor 17491).toShort().toInt()
                                val slotStep = (PadSeed.current() xor 17980).toShort().toInt()
                                queryParams[decode("") { index, point -> (index * slotStep xor slotBase) + point }] = slot
                            }
                            if (extra.length > 0) {
                                val extraBase = (ShiftSeed.current() xor -3035).toShort()
                                queryParams[RotatedString.decode("", extraBase, (ShiftSeed.current() xor 0xffff9bcc.toInt()).toShort())] = extra
                            }
                            queryParams[typeName] = defaultType
                        }
                    }
                    val logPrefixKey = (TweakSeed.current() xor -30428).toShort()
                    val logTag = ScrambledString.decode("", logPrefixKey, (TweakSeed.current() xor 0xffffb6bb.toInt()).toShort())
                    // The log line is a tag followed by the map's toString, which lists every
                    // query key and value.
                    val logMessage = logTag + queryParams.toString()
                    val logNameKey = (MaskSeed.current() xor -30238).toShort().toInt()
                    ErrorLogger.info(
                        decode("") { index, point -> point - (index xor logNameKey) },
                        logMessage
                    )
                    // The response handler gets the list helper, the showDisturb flag, the URL and
                    // the map, so it can refer back to what was requested.
                    HomeRequests.requestCouponRegion(
                        manager.context, RequestParams3(), eventCode, categoryCode,
                        page, 8, code, pin, slot, extra,
                        TargetCouponResponseHandler3(
                            manager,
                            showDisturb,
                            couponListUrl,
                            queryParams
                        )
                    )
                }
                requestAllowed = false
            }
            9281 -> {
                val manager = couponManager
                if (manager != null) {
                    // Detaching the callback before dropping the reference stops the helper from
                    // calling back into this presenter later.
                    manager.couponStateCallback = null
                    couponManager = null
                }
                val loader = couponLoader
                if (loader != null) {
                    loader.issuedCallback = null
                    couponLoader = null
                }
            }
            10497 -> {
                // The !! operators throw if release already ran, so start must come before
                // release.
                couponManager!!.couponStateCallback = mCouponStateCallback
                couponLoader!!.issuedCallback = mIssuedCouponCallback
                // Content is hidden at start, and the list branch shows it again when a request
                // begins.
                callback?.hideContent()
            }
            else -> return null
        }

        return result
    }

    private fun hasCouponCode(): Boolean {
        // The cast requires the chosen branch to return a Boolean.
        return route(788454) as Boolean
    }

    override fun showMessage(eventCode: String, value: Boolean) {
        route(364676, eventCode, value)
    }

    override fun getTotalCount(): Int {
        return route(667937) as Int
    }

    override fun reload(value: Boolean, autoSubmit: Boolean) {
        route(1044005, value, autoSubmit)
    }

    override fun getRemainingCount(): Int {
        return route(862248) as Int
    }

    override fun isInvalid(): Boolean {
        return route(317569) as Boolean
    }

    override fun setLoading(value: Boolean, autoSubmit: Boolean) {
        route(14821, value, autoSubmit)
    }

    override fun setItemSelected(page: Int, showDisturb: Boolean) {
        route(1147628, page, showDisturb)
    }

    override fun release() {
        route(821991)
    }

    override fun start() {
        route(301617)
    }

    fun getTargetCouponCategory(): TargetCouponCategory? {
        return route(509461) as TargetCouponCategory?
    }

    /**
     * Reads the list helper directly instead of going through route, and returns zero after
     * release.
     */
    override fun countSelected(items: MutableList<TargetCouponItemBase>): Int {
        val manager = couponManager
        return if (manager == null) 0 else manager.countEventItems(items)
    }

    /**
     * Exposes route to callers that already hold a raw index, with the same remainder rule and
     * null fallback.
     */
    override fun dispatch(index: Int, vararg args: Any?): Any? {
        return route(index, *args)
    }

    override fun getItems(): MutableList<TargetCouponItemBase>? {
        // Returns a new empty list after release or when there are no items, so changes to it
        // never reach the helper.
        val manager = couponManager ?: return ArrayList()
        return if (!manager.hasItems()) ArrayList() else manager.items
    }
}
