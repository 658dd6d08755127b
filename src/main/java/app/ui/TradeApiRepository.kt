/*
 * Maps the mileage API's wallet screens into MenuEntry results carrying a MenuScreen. Each call
 * builds a JSON body, sends it with fresh headers from RequestHeaderSource, and either copies the
 * response envelope's code, message, error and authentication fields into the entry or, when the
 * HTTP body is null, returns only the HTTP code and message. The trade summary is the only call
 * that chains two requests: it first loads categories and month summaries, then loads the trade
 * list for the resolved period. The object holds no state between calls.
 */
package app.ui

import javax.inject.Inject

class TradeApiRepository @Inject constructor(
    private val headers: RequestHeaderSource,
    private val api: MileageApi,
) : ApiService2 {

    /**
     * The caller keeps paging state: nextKey is not sent in the request body and is only handed to
     * TradeMapper.toRows with the rows.
     */
    override suspend fun fetchTradeList(
        fromDate: String,
        toDate: String,
        dateCategoryCode: String,
        tradeCategoryCode: Int?,
        nextKey: String,
    ): MenuEntry<MenuScreen> {

        val body = JsonRequestBuilder.buildJsonBody(
            PointDetailParamsInitializer(
                fromDate,
                toDate,
                dateCategoryCode,
                tradeCategoryCode
            )

        )

        val res = api.fetchGetTradeList(headers.getHeaders(), body)
        val d = res.body()

        return if (d != null) {
            // When the body has both data and result, data wins; result is used only when data is
            // null.
            val domainData = d.data ?: d.result
            val rows = domainData?.tradeList?.let { TradeMapper.toRows(it, nextKey) }
            // The subtitle is the display date of the last mapped row, so it is null when
            // tradeList is absent or empty. The enabled flag is true only when the uppercased
            // nextPageYn equals a value decoded at runtime, so a missing flag yields false.
            val z = MenuScreen(
                subtitle = rows?.lastOrNull()?.displayDate,
                actions = rows,
                enabled = domainData?.nextPageYn?.uppercase() ==
                        ApkCertLoader.decodeStringWithKey("", (MaskSeed.value() xor 0x7992).toShort(), (MaskSeed.value() xor 0x3843).toShort())
            )

            // The envelope is copied without checking d.code, so server error codes reach the
            // caller together with whatever screen data was parsed.
            MenuEntry(
                code = d.code,
                title = d.message,
                value = z,
                tag = d.errorCode,
                target = d.fdsAuthentication?.toTransferKeys(),
                subtitle = d.termsGroupCode,
                url = d.termsViewType,
                icon = d.paycoAuthType,
                badge = d.paycoAuthMessage,
                extra = d.paycoAuthUrl
            )
        } else {
            MenuEntry(code = res.code(), title = res.message())
        }
    }

    /**
     * Runs two requests in order, a summary request followed by a trade-list request. A null HTTP
     * body or a non-zero summary code ends the call before the trade list is requested.
     */
    override suspend fun fetchTradeListSummary(pointCode: String?, baseDate: String): MenuEntry<MenuScreen> {
        val body = JsonRequestBuilder.buildJsonBody(SummaryRequestBuilder)
        val res = api.fetchGetTradeListSummaryInfo(headers.getHeaders(), body)
        val d = res.body() ?: return MenuEntry(code = res.code(), title = res.message())

        // A non-zero code returns the envelope with no value, so the trade-list request is
        // skipped.
        if (d.code != 0) {
            return MenuEntry(
                code = d.code,
                title = d.message,
                tag = d.errorCode,
                target = d.fdsAuthentication?.toTransferKeys(),
                subtitle = d.termsGroupCode,
                url = d.termsViewType,
                icon = d.paycoAuthType,
                badge = d.paycoAuthMessage,
                extra = d.paycoAuthUrl
            )
        }

        val summaryRoot = d.result

        // Find toDate from the date category list
        val foundToDate = summaryRoot?.category?.dateCategoryList?.firstOrNull { it.fromDate == baseDate }?.toDate

        // The trade-list query is built from baseDate, the whole summary response, the looked-up
        // toDate (possibly null) and the caller's pointCode.
        val queryBundle = ExtrasBuilder(baseDate, d, foundToDate, pointCode)
        val tradeBody = JsonRequestBuilder.buildJsonBody(queryBundle)
        val deferredTradeResponse = api.fetchGetTradeList(headers.getHeaders(), tradeBody)

        val tradeResponseBody = deferredTradeResponse.body() ?: return MenuEntry(
            code = deferredTradeResponse.code(),
            title = deferredTradeResponse.message()
        )

        val tradeList = tradeResponseBody.result?.tradeList

        // The summary view passes no paging key, unlike fetchTradeList.
        val trades = tradeList?.let { TradeMapper.toRows(it, null) }

        // Map the Month Summary
        val summaries = summaryRoot?.monthSummaryInfoList?.map { item ->
            DashboardBundle(
                basisYm = item.basisYm,
                dashboards = item.summaryMileageInfoList.map { DisplayItem(it.tradeCategoryName, it.tradeMileage) }
            )
        }

        // Extract properties from the trade response, not the summary response
        val tradeData = tradeResponseBody

        // Used when no point code was passed in
        val defaultPointCode = TextDecoder.decode("", (CipherSeed.value() xor 0xeca).toShort())

        // Since foundToDate came from the first entry whose fromDate equals baseDate, this search
        // normally returns that same entry. When no entry matches, the search returns null and the
        // code below falls back.
        val tradeTypeLabel = summaryRoot?.category
            ?.dateCategoryList
            ?.firstOrNull { it.fromDate == baseDate && it.toDate == foundToDate }

        // The fallback reads index 0 of the date category list, which needs a non-empty list once
        // the list is present. For example, with baseDate absent from the list, the first
        // category's fromYearMonth picks the dashboard.
        val targetBaseDate = tradeTypeLabel?.fromYearMonth ?: summaryRoot?.category?.dateCategoryList?.get(0)?.fromYearMonth

        val dashboard = summaries?.find { it.basisYm == targetBaseDate }?.dashboards

        val dateLabel = summaryRoot?.category?.dateCategoryList?.map { TradeMapper.toPeriod(it) }

        val selectedPointCode = pointCode ?: defaultPointCode
        // At most the categories whose code equals the caller's pointCode (or the decoded default)
        // are flagged as selected.
        val tradeCategoryList = summaryRoot?.category?.tradeCategoryList?.map {
            TradeMapper.toCategory(it, it.categoryCode == selectedPointCode)
        }

        // Decode the value the next-page marker is compared against
        val markerKey = (ShiftSeed.value() xor -23996).toShort()
        // Each code point is moved into its shifter's offset range, then shifted by a table value
        // XOR (2 × key + index × step). For example, with a key of 3 and a step of 1, index 2 uses
        // a shift of 8. The table is read cyclically by index.
        val markerStep = (ShiftSeed.value() xor -12389).toShort()
        val markerChars = IntArray("".length)
        val markerSource = CodePointIterator("")
        var markerLength = 0
        while (markerSource.hasNext()) {
            val codePoint = markerSource.nextCodePoint()
            val shifter = CodePointShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            val tableValue = ShiftTable.values[markerLength % ShiftTable.values.size]
            val shift = markerKey + markerKey + markerLength * markerStep
            markerChars[markerLength] = shifter.fromOffset((tableValue.toInt() xor shift) + offset)
            markerLength++
        }
        val nextPageMarker = String(markerChars, 0, markerLength)

        // The footer uses the matched period when there is one, otherwise the first period. The
        // count is always 1 in this view.
        val z = MenuScreen(
            footer = tradeTypeLabel?.let { TradeMapper.toPeriod(it) } ?: summaryRoot?.category?.dateCategoryList?.get(0)?.let { TradeMapper.toPeriod(it) },
            title = pointCode ?: defaultPointCode,
            rows = dashboard,
            sections = dateLabel,
            labels = tradeCategoryList,
            links = summaries,
            actions = trades,
            subtitle = trades?.lastOrNull()?.displayDate,
            count = 1,
            enabled = tradeData.result?.nextPageYn?.uppercase() == nextPageMarker
        )

        return MenuEntry(
            code = tradeData.code,
            title = tradeData.message,
            value = z,
            tag = tradeData.errorCode,
            target = tradeData.fdsAuthentication?.toTransferKeys(),
            subtitle = tradeData.termsGroupCode,
            url = tradeData.termsViewType,
            icon = tradeData.paycoAuthType,
            badge = tradeData.paycoAuthMessage,
            extra = tradeData.paycoAuthUrl
        )
    }

    /**
     * Requests the member balance and shows it only as header text; no other MenuScreen field is
     * filled.
     */
    override suspend fun fetchMembersBalance(): MenuEntry<MenuScreen> {
        val body = JsonRequestBuilder.buildJsonBody(PayloadBuilder)
        val res = api.fetchMembersBalance(headers.getHeaders(), body)
        val d = res.body()

        return if (d != null) {
            val domainData = d.data ?: d.result
            // The formatted amount gets a decoded suffix appended; a missing amount produces an
            // empty header text instead of an error.
            val mileageText = domainData?.totalRemainMileageAmount?.let { amount ->
                AmountFormatter.formatObject(amount) +
                    ApkCertLoader.decodeStringWithKey("", (MaskSeed.value() xor -32123).toShort(), (MaskSeed.value() xor -17015).toShort())
            } ?: ""
            val z = MenuScreen(
                header = DisplayText(mileageText)
            )

            MenuEntry(
                code = d.code,
                title = d.message,
                value = z,
                tag = d.errorCode,
                target = d.fdsAuthentication?.toTransferKeys(),
                subtitle = d.termsGroupCode,
                url = d.termsViewType,
                icon = d.paycoAuthType,
                badge = d.paycoAuthMessage,
                extra = d.paycoAuthUrl
            )
        } else {
            MenuEntry(code = res.code(), title = res.message())
        }
    }
}
