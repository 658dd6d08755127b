/*
 * Drives a set of list screens: three methods post parameter maps to the summary, search and
 * detail endpoints, two launch methods go through requester.requestSetup, and the companion's
 * mergeItems folds trades into a list split into sections. initialize must run first, because the
 * request and launch methods read context. Each request and launch call first resets the listener,
 * then hands one of the five flow objects to the requester or to a result handler as its callback.
 * mergeItems uses listItems as the source of section headers and writes into displayItems, and
 * dispatch exposes most members behind an integer code.
 */
package app.ui

import api.ApiClient4

import android.content.Context
import com.ixdatro.payco.api.ApiUrlV2

/**
 * Implements EventSink and holds the request state plus five flow objects, each constructed with
 * this presenter.
 */
class AuthFlowPresenter : EventSink {
    /**
     * Set only by initialize, so any request or launch call made before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Nullable, so calls made before initialize skip onReset instead of failing.
     */
    var listener: AuthListener? = null
    var sessionId: String? = null
    var sessionToken: String? = null
    var callback: CategoryList2? = null
    /**
     * Month headers that findItemByKey searches by basisYm; they must be non-null whenever
     * mergeItems meets a key change, since the lookup uses !!.
     */
    var listItems: List<MonthSummary>? = null
    /**
     * Starts at 1; launchScreen overwrites it with lowerLimitMonthKey, and launchDefaultScreen
     * resets it to 1.
     */
    var viewMode = 1
    var sortOrder = 0
    /**
     * Running count kept by mergeItems, which adds each batch size up front, so inserted headers
     * are not counted.
     */
    var totalCount = 0
    var items: List<MileageTrade2>? = null
    /**
     * Trades mixed with month headers; mergeItems casts it to ArrayList and appends to it, so it
     * must hold a mutable ArrayList.
     */
    var displayItems: List<ReceiveListCustom>? = null
    /**
     * title, message and actionLabel keep the arguments of the most recent log call.
     */
    var title: String? = null
    var message: String? = null
    var footerItems: List<GiftInfo3>? = null
    var actionLabel: String? = null
    var dataSource: BannerInfo2? = null

    /**
     * Passed as the item limit to both requestSetup calls.
     */
    val MAX_ITEMS = 100
    /**
     * Shared by every request: handed to each result handler and called directly by the launch
     * methods.
     */
    val requester = PaycoRequester()
    /**
     * Each flow serves one entry point: webAuthFlow for requestSummary, pipelineFlow for
     * launchDefaultScreen, pinFlow for launchScreen, tokenFlow for log, and simpleFlow for
     * requestDetail.
     */
    val webAuthFlow = WebAuthFlow(this)
    val pipelineFlow = AuthPipelineFlow(this)
    val pinFlow = PinAuthFlow(this)
    val tokenFlow = ViewCallbackAdapter(this)
    val simpleFlow = SimpleAuthFlow(this)

    /**
     * Clears the listener first, then posts the summary request through a NetworkErrorHandler
     * built on webAuthFlow.
     */
    override fun requestSummary() {
        listener?.onReset()
        val appContext = context
        val callback = webAuthFlow as LoadCallback2
        RequestApi()
        val resultHandler = NetworkErrorHandler(callback, appContext, requester) as ResultHandler
        // Holds four entries: merchant id, app version, and the literal values 0 and 1, each under
        // its own computed key.
        val params: MutableMap<String, String> = HashMap()
        // Parameter keys are stored encoded and decoded at runtime
        val merchantBase = OffsetSource.nextInt()
        // The mask expression equals merchantBase xor 1380 (0x564), truncated to a Short seed.
        params[TextDecoder.decode("", ((1380.inv() and merchantBase) or (merchantBase.inv() and 0x564)).toShort())] = ClientIdResolver.getMerchantId()
        params[KeyDecoder.decode("", (ShiftSource.nextInt() xor 0x6428).toShort())] = ClientIdResolver.getAppVersion()
        val pageBase = PadSource.nextInt()
        // (b or c) and (b.inv() or c.inv()) is b xor c, so the seed is pageBase xor 2003.
        val pageSeed = ((pageBase or 0x7d3) and (pageBase.inv() or 2003.inv())).toShort()
        val pageShift = (PadSource.nextInt() xor 0x3c8e).toShort()
        val pageCodes = IntArray("".length)
        val pageReader = CodePointReader("")
        var pageLength = 0
        while (pageReader.hasNext()) {
            val codePoint = pageReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // (s and n) + (s or n) equals s + n, so each value drops by seed plus index and rises
            // by pageShift; with seed 5, index 2 and shift 3, the value 100 becomes 96.
            pageCodes[pageLength] = codec.encode(codec.decode(codePoint) - ((pageSeed.toInt() and pageLength) + (pageSeed.toInt() or pageLength)) + pageShift.toInt())
            pageLength++
        }
        // Only the first pageLength slots were filled, so the String is cut at that point.
        params[String(pageCodes, 0, pageLength)] = 0.toString()
        val countValue = 1.toString()
        val countBase = ShiftSource.nextInt()
        val countMask = ShiftSource.nextInt()
        params[PairDecoder.decode("", ((18344.inv() and countBase) or (countBase.inv() and 0x47a8)).toShort(), ((countMask or 0x266) and (countMask.inv() or 614.inv())).toShort())] = countValue
        ApiClient4.postRequest(ApiUrlV2.SUMMARY, appContext, params, resultHandler)
    }

    /**
     * Stores the three texts on the presenter, then posts them with the merchant id and app
     * version to the search endpoint through a handler built on tokenFlow.
     */
    override fun log(title: String, message: String, actionLabel: String) {
        listener?.onReset()
        this@AuthFlowPresenter.title = title
        this@AuthFlowPresenter.message = message
        this@AuthFlowPresenter.actionLabel = actionLabel
        val appContext = context
        val callback = tokenFlow as LoadCallback2
        RequestApi()
        val requestHandler = NetworkErrorReporter(callback, appContext, requester) as ResultHandler
        val params: MutableMap<String, String> = HashMap()
        val merchantBase = XorSource.nextInt()
        // 0xffffb6f2 is -18702 as an Int, so this is merchantBase xor -18702, kept as a Short.
        val merchantSeed = ((merchantBase or 0xffffb6f2.toInt()) and (merchantBase.inv() or (-18702).inv())).toShort()
        val merchantCodes = IntArray("".length)
        val merchantReader = CodePointReader("")
        var merchantLength = 0
        while (merchantReader.hasNext()) {
            val codePoint = merchantReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            val doubled = merchantSeed + merchantSeed
            // Each value drops by twice the seed plus its index; seed 4 at index 1 subtracts 9.
            merchantCodes[merchantLength] = codec.encode(value - ((doubled and merchantLength) + (doubled or merchantLength)))
            merchantLength++
        }
        params[String(merchantCodes, 0, merchantLength)] = ClientIdResolver.getMerchantId()
        val versionBase = MaskSource.nextInt()
        val versionSeed = ((versionBase or 0xffffe51d.toInt()) and (versionBase.inv() or (-6883).inv())).toShort()
        val versionCodes = IntArray("".length)
        val versionReader = CodePointReader("")
        var versionLength = 0
        while (versionReader.hasNext()) {
            val codePoint = versionReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            val shift = versionSeed + versionLength
            // This shift is added instead of subtracted: seed 4 at index 1 raises the value by 5.
            versionCodes[versionLength] = codec.encode(shift + value)
            versionLength++
        }
        params[String(versionCodes, 0, versionLength)] = ClientIdResolver.getAppVersion()
        val titleBase = ShiftSource.nextInt()
        // 0x5c9d is 23709, so the seed is titleBase xor 23709.
        params[KeyDecoder.decode("", ((titleBase or 0x5c9d) and (titleBase.inv() or 23709.inv())).toShort())] = title
        val messageBase = PadSource.nextInt()
        val messageMask = PadSource.nextInt()
        params[ShiftDecoder.decode("", ((messageBase or 0x1b4b) and (messageBase.inv() or 6987.inv())).toShort(), ((13307.inv() and messageMask) or (messageMask.inv() and 0x33fb)).toShort())] = message
        val labelBase = MersenneRandom.nextInt()
        params[PairDecoder.decode("", (((-561).inv() and labelBase) or (labelBase.inv() and 0x230.inv())).toShort(), (MersenneRandom.nextInt() xor 0xffff88ed.toInt()).toShort())] = actionLabel
        ApiClient4.postRequest(ApiUrlV2.SEARCH, appContext, params, requestHandler)
    }

    /**
     * Posts cardBaseNo with the merchant id and app version to the detail endpoint, reporting
     * through an ErrorReporter built on simpleFlow.
     */
    override fun requestDetail(cardBaseNo: String) {
        listener?.onReset()
        val appContext = context
        val callback = simpleFlow as LoadCallback2
        RequestApi()
        val errorReporter = ErrorReporter(callback, appContext, requester) as ResultHandler
        val params: MutableMap<String, String> = HashMap()
        val merchantBase = MersenneRandom.nextInt()
        // 0x1815.inv() is -6166, so this mixes down to merchantBase xor -6166.
        val merchantSeed = (((-6166).inv() and merchantBase) or (merchantBase.inv() and 0x1815.inv())).toShort()
        val merchantCodes = IntArray("".length)
        val merchantReader = CodePointReader("")
        var merchantLength = 0
        while (merchantReader.hasNext()) {
            val codePoint = merchantReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // The new value is twice the seed plus the index plus the old value; seed 3, index 2
            // and value 70 give 78.
            val shift = merchantSeed + merchantSeed + merchantLength + value
            merchantCodes[merchantLength] = codec.encode(shift)
            // (n and 1) + (n or 1) is n + 1; for n = 2 that is 0 + 3 = 3.
            merchantLength = (merchantLength and 1) + (merchantLength or 1)
        }
        params[String(merchantCodes, 0, merchantLength)] = ClientIdResolver.getMerchantId()
        val versionSeed = (MaskSource.nextInt() xor 0xffffb731.toInt()).toShort()
        val versionBase = MaskSource.nextInt()
        params[ByteUtils4.decodePairText("", versionSeed, ((versionBase or 0xffffd610.toInt()) and (versionBase.inv() or (-10736).inv())).toShort())] = ClientIdResolver.getAppVersion()
        val keyBase = MersenneRandom.nextInt()
        val keyMask = MersenneRandom.nextInt()
        params[MaskDecoder.decode("", ((keyBase or 0xffffe0ba.toInt()) and (keyBase.inv() or (-8006).inv())).toShort(), (((-10364).inv() and keyMask) or (keyMask.inv() and 0x287b.inv())).toShort())] = cardBaseNo
        ApiClient4.postRequest(ApiUrlV2.DETAIL, appContext, params, errorReporter)
    }

    /**
     * Must come before the request and launch methods, because they read the context stored here.
     */
    override fun initialize(context: Context, listener: AuthListener, mId: String?, token: String?) {
        this.context = context
        this.listener = listener
        sessionId = mId
        sessionToken = token
    }

    /**
     * Records lowerLimitMonthKey as the view mode and forwards it with MAX_ITEMS to requestSetup,
     * with pinFlow as the callback.
     */
    override fun launchScreen(listTitle: String, listMessage: String, showLatestCard: String, lowerLimitMonthKey: Int) {
        listener?.onReset()
        viewMode = lowerLimitMonthKey
        requester.requestSetup(context, listTitle, listMessage, showLatestCard, MAX_ITEMS, lowerLimitMonthKey, pinFlow as LoadCallback2)
    }

    /**
     * Works like launchScreen but fixes the mode at 1 and uses pipelineFlow.
     */
    override fun launchDefaultScreen(listTitle: String, listMessage: String, showLatestCard: String) {
        listener?.onReset()
        viewMode = 1
        requester.requestSetup(context, listTitle, listMessage, showLatestCard, MAX_ITEMS, viewMode, pipelineFlow as LoadCallback2)
    }

    override fun currentViewMode(): Int = viewMode

    override fun currentSortOrder(): Int = sortOrder

    override fun currentTotalCount(): Int = totalCount

    /**
     * Linear search that returns the first header whose basisYm equals targetKey, or null; throws
     * if listItems is null.
     */
    private fun findItemByKey(targetKey: String): MonthSummary? {
        for (item in listItems!!) {
            if (StringUtils2.isEqual(targetKey, item.basisYm)) {
                return item
            }
        }
        return null
    }

    companion object {
        const val PAGE_SIZE = 8

        // Appends the trades to the display list, inserting the matching summary header whenever the key changes
        @JvmStatic
        fun mergeItems(controller: AuthFlowPresenter, source: List<MileageTrade2>) {
            // Counted before the loop, so the count grows by the whole batch size.
            controller.totalCount += source.size
            for (item in source) {
                // Every trade starts with a long divider; later steps shorten or thicken it once
                // the next row is known.
                item.bottomLineType = TradeItemView.BottomLineType.LONG.code
                val displayList = controller.displayItems
                // A trade arriving at an empty list is appended with no header.
                if (displayList == null || displayList.isEmpty()) {
                    (controller.displayItems as ArrayList<ReceiveListCustom>).add(item)
                } else {
                    val lastItem = controller.displayItems!![controller.displayItems!!.size - 1]
                    var lastItemKey: String? = null
                    val isLastItemPurchase = lastItem is MileageTrade2
                    // Both computed strings are rebuilt for every trade, drawing fresh values from
                    // KeySource and SaltSource.
                    val outputSeed = (KeySource.nextInt() xor 0xfffffae0.toInt()).toShort()
                    val outputCodes = IntArray("".length)
                    val outputReader = CodePointReader("")
                    var outputLength = 0
                    while (outputReader.hasNext()) {
                        val codePoint = outputReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.decode(codePoint)
                        val shift = outputSeed.toInt() xor outputLength
                        // Adds shift and value through the and/or identity, where shift is the
                        // seed xor the index.
                        outputCodes[outputLength] = codec.encode((shift and value) + (shift or value))
                        outputLength = (outputLength and 1) + (outputLength or 1)
                    }
                    val outputFormat = String(outputCodes, 0, outputLength)
                    val inputBase = SaltSource.nextInt()
                    val inputSeed = ((inputBase or 0x7259) and (inputBase.inv() or 29273.inv())).toShort()
                    val inputCodes = IntArray("".length)
                    val inputReader = CodePointReader("")
                    var inputLength = 0
                    while (inputReader.hasNext()) {
                        val codePoint = inputReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.decode(codePoint)
                        // ShortTable is cycled by index, so index 5 with a four-entry table uses
                        // entry 1.
                        val tableValue = ShortTable.values[inputLength % ShortTable.values.size].toInt()
                        val doubled = inputSeed + inputSeed
                        val offset = (doubled and inputLength) + (doubled or inputLength)
                        // offset xor tableValue, which is then added to the code point.
                        val mixed = (offset.inv() and tableValue) or (tableValue.inv() and offset)
                        inputCodes[inputLength] = codec.encode((mixed and value) + (mixed or value))
                        inputLength = (inputLength and 1) + (inputLength or 1)
                    }
                    val inputFormat = String(inputCodes, 0, inputLength)
                    if (isLastItemPurchase) {
                        val purchase = lastItem as MileageTrade2
                        // The previous trade's group key is its tradeDate run through buildKey
                        // with the two computed strings.
                        lastItemKey = StringUtils2.buildKey(purchase.tradeDate, inputFormat, outputFormat)
                        val tradeDate = item.tradeDate
                        val day = ByteUtils4.decodeText("", (XorSource.nextInt() xor 0xffff841a.toInt()).toShort())
                        val separatorBase = KeySource.nextInt()
                        val separator = TextDecoder.decode("", (((-5596).inv() and separatorBase) or (separatorBase.inv() and 0x15db.inv())).toShort())
                        // A second key, built with different strings, decides whether both trades
                        // share a date.
                        val newItemKey = StringUtils2.buildKey(tradeDate, day, separator)
                        val lastItemNewKey = StringUtils2.buildKey(purchase.tradeDate, day, separator)
                        item.hasSameDate = StringUtils2.isEqual(newItemKey, lastItemNewKey)
                        // Neighbours with the same date get a short divider between them.
                        if (item.hasSameDate) {
                            purchase.bottomLineType = TradeItemView.BottomLineType.SHORT.code
                        }
                    } else if (lastItem is MonthSummary) {
                        // A header's key is its basisYm, so trade keys must come out in the same
                        // form to match it.
                        lastItemKey = lastItem.basisYm
                    }
                    val currentItemKey = StringUtils2.buildKey(item.tradeDate, inputFormat, outputFormat)
                    // When the keys match, the trade joins the current group without a header.
                    if (StringUtils2.isEqual(lastItemKey, currentItemKey)) {
                        (controller.displayItems as ArrayList<ReceiveListCustom>).add(item)
                    } else {
                        // When the key changes, the previous trade closes its group with a thick
                        // divider.
                        if (isLastItemPurchase) {
                            (lastItem as MileageTrade2).bottomLineType = TradeItemView.BottomLineType.THICK.code
                        }
                        // The new group's header comes from listItems; if none matches, the trade
                        // is appended without one.
                        val targetHeader = controller.findItemByKey(currentItemKey)
                        // Flagged so the header gets space above it.
                        targetHeader?.hasTopMargin = true
                        if (targetHeader != null) {
                            (controller.displayItems as ArrayList<ReceiveListCustom>).add(targetHeader)
                        }
                        (controller.displayItems as ArrayList<ReceiveListCustom>).add(item)
                    }
                }
            }
        }
    }

    // Routes a numeric operation code to the matching member
    override fun dispatch(eventType: Int, vararg args: Any?): Any? {
        // eventType is reduced modulo 0x586c8949 xor a MersenneRandom value before matching, so
        // the branch taken depends on that value too; arguments are cast by position, and a wrong
        // type throws ClassCastException.
        when (eventType % (0x586c8949 xor MersenneRandom.nextInt())) {
            4 -> return findItemByKey(args[0] as String)
            604 -> launchScreen(args[0] as String, args[1] as String, args[2] as String, args[3] as Int)
            736 -> requestSummary()
            803 -> initialize(args[0] as Context, args[1] as AuthListener, args[2] as String?, args[3] as String?)
            816 -> return viewMode
            858 -> log(args[0] as String, args[1] as String, args[2] as String)
            873 -> return sortOrder
            6464 -> launchDefaultScreen(args[0] as String, args[1] as String, args[2] as String)
            7045 -> return totalCount
            11476 -> requestDetail(args[0] as String)
        }
        // Unknown codes and every operation that returns nothing yield null.
        return null
    }
}
