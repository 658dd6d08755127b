package app.ui

import javax.inject.Inject

class TradeApiRepository @Inject constructor(
    private val headers: RequestHeaderSource,
    private val api: MileageApi,
) : ApiService2 {

    override suspend fun fetchTradeList(
        fromDate: String,
        toDate: String,
        dateCategoryCode: String,
        tradeCategoryCode: Int?,
        nextKey: String,
    ): MenuEntry<MenuScreen> {

        val body = JsonRequestBuilder.buildJsonBody(
            PointDetailParamsInitializer(
                fromDate = fromDate,
                toDate = toDate,
                dateCategoryCode = dateCategoryCode,
                tradeCategoryCode = tradeCategoryCode
            )

        )

        val res = api.fetchGetTradeList(headers.headers, body)
        val d = res.body()

        return if (d != null) {
            val domainData = d.data ?: d.result
            val rows = domainData?.tradeList?.let { TradeMapper.toRows(it, nextKey) }
            val z = MenuScreen(
                nextCursor = rows?.lastOrNull()?.displayDate,
                trades = rows,
                hasMore = domainData?.nextPageYn?.uppercase() ==
                        ApkCertLoader.decodeStringWithKey("", (MaskSeed.value() xor 0x7992).toShort(), (MaskSeed.value() xor 0x3843).toShort())
            )

            MenuEntry(
                code = d.code,
                message = d.message,
                data = z,
                errorCode = d.errorCode,
                fdsAuthentication = d.fdsAuthentication?.toDomain(),
                termsGroupCode = d.termsGroupCode,
                termsViewType = d.termsViewType,
                paycoAuthType = d.paycoAuthType,
                paycoAuthMessage = d.paycoAuthMessage,
                paycoAuthUrl = d.paycoAuthUrl
            )
        } else {
            MenuEntry(code = res.code(), message = res.message())
        }
    }

    override suspend fun fetchTradeListSummary(pointCode: String?, baseDate: String): MenuEntry<MenuScreen> {
        val body = JsonRequestBuilder.buildJsonBody(SummaryRequestBuilder)
        val res = api.fetchGetTradeListSummaryInfo(headers.headers, body)
        val d = res.body() ?: return MenuEntry(code = res.code(), message = res.message())

        if (d.code != 0) {
            return MenuEntry(
                code = d.code,
                message = d.message,
                errorCode = d.errorCode,
                fdsAuthentication = d.fdsAuthentication?.toDomain(),
                termsGroupCode = d.termsGroupCode,
                termsViewType = d.termsViewType,
                paycoAuthType = d.paycoAuthType,
                paycoAuthMessage = d.paycoAuthMessage,
                paycoAuthUrl = d.paycoAuthUrl
            )
        }

        val summaryRoot = d.result

        // Find toDate from the date category list
        val foundToDate = summaryRoot?.category?.dateCategoryList?.firstOrNull { it.fromDate == baseDate }?.toDate

        val queryBundle = ExtrasBuilder(baseDate, d, foundToDate, pointCode)
        val tradeBody = JsonRequestBuilder.buildJsonBody(queryBundle)
        val deferredTradeResponse = api.fetchGetTradeList(headers.headers, tradeBody)

        val tradeResponseBody = deferredTradeResponse.body() ?: return MenuEntry(
            code = deferredTradeResponse.code(),
            message = deferredTradeResponse.message()
        )

        val tradeList = tradeResponseBody.result?.tradeList

        val trades = tradeList?.let { TradeMapper.toRows(it, null) }

        // Map the Month Summary
        val summaries = summaryRoot?.monthSummaryInfoList?.map { item ->
            DashboardBundle(
                baseDate = item.basisYm,
                dashboards = item.summaryMileageInfoList.map { DisplayItem(it.tradeCategoryName, it.tradeMileage) }
            )
        }

        // Extract properties from the trade response, not the summary response
        val tradeData = tradeResponseBody

        // Used when no point code was passed in
        val defaultPointCode = TextDecoder.decode("", (CipherSeed.value() xor 0xeca).toShort())

        val tradeTypeLabel = summaryRoot?.category
            ?.dateCategoryList
            ?.firstOrNull { it.fromDate == baseDate && it.toDate == foundToDate }

        val targetBaseDate = tradeTypeLabel?.basisYm() ?: summaryRoot?.category?.dateCategoryList?.get(0)?.basisYm()

        val dashboard = summaries?.find { it.baseDate == targetBaseDate }?.dashboards

        val dateLabel = summaryRoot?.category?.dateCategoryList?.map { TradeMapper.toPeriod(it) }

        val selectedPointCode = pointCode ?: defaultPointCode
        val tradeCategoryList = summaryRoot?.category?.tradeCategoryList?.map {
            TradeMapper.toCategory(it, it.categoryCode == selectedPointCode)
        }

        // Decode the value the next-page marker is compared against
        val markerKey = (ShiftSeed.value() xor -23996).toShort()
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

        val z = MenuScreen(
            selectedDate = tradeTypeLabel?.let { TradeMapper.toPeriod(it) } ?: summaryRoot?.category?.dateCategoryList?.get(0)?.let { TradeMapper.toPeriod(it) },
            subtitleText = pointCode ?: defaultPointCode,
            summaryMileage = dashboard,
            dateLabel = dateLabel,
            tradeCategoryList = tradeCategoryList,
            userPoint = summaries,
            trades = trades,
            nextCursor = trades?.lastOrNull()?.displayDate,
            viewType = 1,
            hasMore = tradeData.result?.nextPageYn?.uppercase() == nextPageMarker
        )

        return MenuEntry(
            code = tradeData.code,
            message = tradeData.message,
            data = z,
            errorCode = tradeData.errorCode,
            fdsAuthentication = tradeData.fdsAuthentication?.toDomain(),
            termsGroupCode = tradeData.termsGroupCode,
            termsViewType = tradeData.termsViewType,
            paycoAuthType = tradeData.paycoAuthType,
            paycoAuthMessage = tradeData.paycoAuthMessage,
            paycoAuthUrl = tradeData.paycoAuthUrl
        )
    }

    override suspend fun fetchMembersBalance(): MenuEntry<MenuScreen> {
        val body = JsonRequestBuilder.buildJsonBody(PayloadBuilder)
        val res = api.fetchMembersBalance(headers.headers, body)
        val d = res.body()

        return if (d != null) {
            val domainData = d.data ?: d.result
            val mileageText = domainData?.totalRemainMileageAmount?.let { amount ->
                FormatUtils.appendSuffix(
                    AmountFormatter.formatObject(amount),
                    ManifestParser.decodeStringWithKey("", (ScrambleSeed.value() xor -32123).toShort(), (ScrambleSeed.value() xor -17015).toShort())
                ) ?: ""
            } ?: ""
            val z = MenuScreen(
                mileageText = DisplayText(mileageText)
            )

            MenuEntry(
                code = d.code,
                message = d.message,
                data = z,
                errorCode = d.errorCode,
                fdsAuthentication = d.fdsAuthentication?.toDomain(),
                termsGroupCode = d.termsGroupCode,
                termsViewType = d.termsViewType,
                paycoAuthType = d.paycoAuthType,
                paycoAuthMessage = d.paycoAuthMessage,
                paycoAuthUrl = d.paycoAuthUrl
            )
        } else {
            MenuEntry(code = res.code(), message = res.message())
        }
    }
}
