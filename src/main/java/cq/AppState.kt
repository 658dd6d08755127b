/*
 * Builds and posts four kinds of request: trade history by partner and trade, trade history by
 * numeric code, gift trade info by token, and monthly summaries by channel, month and token. Each
 * request method turns its arguments into string parameters in a fresh map, adds the channel name
 * and app version from PaycoConfig, and passes the map to ApiClient4.postRequest with a response
 * handler built from the caller's callback, the context and this instance. Every parameter key is
 * computed at call time from seed-provider values. invoke routes a numbered call with untyped
 * arguments to one of these methods. Results reach callers only through the callbacks, never as
 * return values.
 */
package cq

import api.ApiClient4
import android.content.Context

import com.ixdatro.payco.api.ApiUrlV2

import app.ui.CharCodec
import app.ui.ErrorPayload
import app.ui.GiftTradeInfo
import app.ui.LoadCallback2
import app.ui.NetworkErrorReporter
import app.ui.PointApi
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoderF
import app.ui.StringDecoderH
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
/**
 * 거래 내역, 기프티콘 거래 정보, 월별 요약 조회 요청을 보내는 클래스입니다.
 * 요청 키는 실행 시점에 디코딩됩니다.
 */
class AppState {

    /**
     * Holds a text computed once in the constructor with the same per-code-point arithmetic the
     * request methods use for their keys.
     */
    @JvmField
    val label: String

    init {
        // The xor result is cut to 16 bits and sign-extended, so the key falls in -32768..32767;
        // for example 0x18000 becomes -32768.
        val seedKey = (SeedProviderK.nextSeedValue() xor 0x50ad).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        // Each code point is lowered by a ShortTable entry xor (seedKey + index); the modulo makes
        // the table repeat, so with four entries index 5 uses entry 1.
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val tableKey = ShortTable.values[index % ShortTable.values.size].toInt()
            codes[index] = codec.fromValue(value - (tableKey xor (seedKey + index)))
            index++
        }
        // The array is sized by the input's char count, and only the first index entries that the
        // loop filled go into the string.
        label = String(codes, 0, index)
    }

    /**
     * 요청 번호에 따라 해당 요청 메서드로 분기합니다.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(i: Int, vararg objArr: Any?): Any? {
        // The divisor is computed from SeedProviderX on each call, and only remainders 1 to 4 pick
        // a request; arguments must match each method's order and types, or the casts and indexing
        // throw ClassCastException or ArrayIndexOutOfBoundsException.
        when (i % (0x586c8949 xor SeedProviderX.nextSeedValue())) {
            1 -> requestByToken(
                objArr[0] as Context,
                objArr[1] as String,
                objArr[2] as LoadCallback2<GiftTradeInfo?>
            )

            2 -> requestByCode(
                objArr[0] as Context,
                objArr[1] as Int,
                objArr[2] as LoadCallback2<ErrorPayload?>
            )

            3 -> requestSetup(
                objArr[0] as Context,
                objArr[1] as String,
                objArr[2] as String,
                objArr[3] as String,
                objArr[4] as Int,
                objArr[5] as Int,
                objArr[6] as LoadCallback2<ErrorPayload?>
            )

            4 -> requestUsageCategories(
                objArr[0] as Context,
                objArr[1] as String,
                objArr[2] as String,
                objArr[3] as String,
                objArr[4] as LoadCallback2<MonthlySummaries?>
            )

            else -> return null
        }
        // Every branch returns null, because results come back through the LoadCallback2 argument
        // rather than from invoke.
        return null
    }

    /**
     * Sends six parameters (channel, app version, partner, member, trade, page and amount values)
     * to the trade-history endpoint.
     */
    fun requestSetup(
        context: Context,
        partnerId: String,
        memberCode: String,
        tradeId: String,
        page: Int,
        tradeAmount: Int,
        callback: LoadCallback2<ErrorPayload?>
    ) {
        PointApi()
        // Receives the caller's callback together with the context and this instance, and is what
        // postRequest reports the response through.
        val responseHandler: NetworkErrorReporter = TradeHistoryResponseHandler(callback, context, this)
        // Keys are set one after another, so if two computed keys come out equal the later value
        // replaces the earlier one.
        val hashMap: MutableMap<String, String> = HashMap()

        val channelSeed = SeedProviderX.nextSeedValue()
        // The seed is xored with a constant and cut to a short before it reaches the one-call
        // decoder; the other single-call keys below follow the same pattern.
        hashMap[StringDecoderU.decodeText("", (channelSeed xor -4499).toShort())] = PaycoConfig.getChannelName()

        // 앱 버전 키 디코딩
        val versionBase = (SeedProviderW.nextSeedValue() xor 0x3584).toShort().toInt()
        // Two successive draws from SeedProviderW give the base and the shift used in the loop
        // below.
        val versionShift = (SeedProviderW.nextSeedValue() xor 23608).toShort().toInt()
        val versionCodes = IntArray("".length)
        val versionCursor = StringCursor("")
        var versionIndex = 0
        while (versionCursor.hasNext()) {
            val codePoint = versionCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The base and the position are added to the value, and the shift is then taken off;
            // with base 10, index 2, value 100 and shift 7 the result is 105.
            val shifted = versionBase + versionIndex + value
            versionCodes[versionIndex] = codec.fromValue(shifted - versionShift)
            versionIndex++
        }
        hashMap[String(versionCodes, 0, versionIndex)] = PaycoConfig.getAppVersion()

        val partnerSeed = SeedProviderT.nextSeedValue()
        hashMap[StringDecoderM.decodeText("", (partnerSeed xor -17418).toShort())] = partnerId

        val memberSeed = SeedProviderX.nextSeedValue()
        hashMap[StringDecoderU.transformString("", (memberSeed xor -25362).toShort())] = memberCode

        val tradeSeed = SeedProviderT.nextSeedValue()
        hashMap[StringDecoderH.decodeText("", (tradeSeed xor -682).toShort())] = tradeId

        // 페이지 키 디코딩
        val pageBase = (SeedProviderV.nextSeedValue() xor -4383).toShort().toInt()
        val pageStep = (SeedProviderV.nextSeedValue() xor -28310).toShort().toInt()
        val pageCodes = IntArray("".length)
        val pageCursor = StringCursor("")
        var pageIndex = 0
        while (pageCursor.hasNext()) {
            val codePoint = pageCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The amount taken off is (index * step) xor base; with index 3, step 2 and base 5
            // that is 6 xor 5 = 3.
            pageCodes[pageIndex] = codec.fromValue(codec.toValue(codePoint) - ((pageIndex * pageStep) xor pageBase))
            pageIndex++
        }
        // Page and amount are sent as plain decimal strings, so a negative number keeps its
        // leading minus sign.
        hashMap[String(pageCodes, 0, pageIndex)] = page.toString()

        // 금액 키 디코딩
        val amountBase = (SeedProviderS.nextSeedValue() xor 30202).toShort().toInt()
        val amountShift = (SeedProviderS.nextSeedValue() xor 19964).toShort().toInt()
        val amountCodes = IntArray("".length)
        val amountCursor = StringCursor("")
        var amountIndex = 0
        while (amountCursor.hasNext()) {
            val codePoint = amountCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val offset = amountBase + amountIndex
            // The base plus the position is taken off first, then the shift; with value 50, base
            // 4, index 1 and shift 2 the result is 43.
            amountCodes[amountIndex] = codec.fromValue(value - offset - amountShift)
            amountIndex++
        }
        hashMap[String(amountCodes, 0, amountIndex)] = tradeAmount.toString()

        // Unlike requestByCode, which uses the same endpoint, this request carries partner,
        // member, trade, page and amount parameters.
        ApiClient4.postRequest(ApiUrlV2.TRADE_HISTORY, context, hashMap, responseHandler)
    }

    /**
     * Asks for trade history by a numeric code and also sends a fixed flag value.
     */
    fun requestByCode(context: Context, code: Int, loadCallback2: LoadCallback2<ErrorPayload?>) {
        PointApi()
        val responseHandler: NetworkErrorReporter = TradeHistoryByCodeResponseHandler(loadCallback2, context, this)
        val hashMap: MutableMap<String, String> = HashMap()

        // 채널 키 디코딩
        val channelBase = (SeedProviderS.nextSeedValue() xor 0x1191).toShort().toInt()
        val channelCodes = IntArray("".length)
        val channelCursor = StringCursor("")
        var channelIndex = 0
        while (channelCursor.hasNext()) {
            val codePoint = channelCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val doubled = channelBase + channelBase
            // Twice the base plus the position is taken off; with base 4 and index 1 the value
            // drops by 9.
            channelCodes[channelIndex] = codec.fromValue(value - (doubled + channelIndex))
            channelIndex++
        }
        hashMap[String(channelCodes, 0, channelIndex)] = PaycoConfig.getChannelName()

        // The key is computed inline from SeedProviderQ, and the seed for the code key below comes
        // from a later draw on the same provider.
        hashMap[StringDecoderR.decodeText("", (SeedProviderQ.nextSeedValue() xor -17199).toShort())] =
            PaycoConfig.getAppVersion()

        val codeSeed = SeedProviderQ.nextSeedValue()
        hashMap[StringDecoderL.decodeText("", (codeSeed xor -19009).toShort())] = code.toString()

        // The flag is always the string "1".
        val flagValue = 1.toString()

        // 고정값 키 디코딩
        val flagBase = (SeedProviderW.nextSeedValue() xor 2297).toShort().toInt()
        val flagShift = (SeedProviderW.nextSeedValue() xor 25674).toShort().toInt()
        val flagCodes = IntArray("".length)
        val flagCursor = StringCursor("")
        var flagIndex = 0
        while (flagCursor.hasNext()) {
            val codePoint = flagCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The base plus the position is taken off and the shift is added back, which is the
            // reverse sign order of the amount loop in requestSetup.
            val shifted = codec.toValue(codePoint) - (flagBase + flagIndex)
            flagCodes[flagIndex] = codec.fromValue(shifted + flagShift)
            flagIndex++
        }
        hashMap[String(flagCodes, 0, flagIndex)] = flagValue

        // The request map holds four entries at most, so the response reaches the caller through
        // TradeHistoryByCodeResponseHandler.
        ApiClient4.postRequest(ApiUrlV2.TRADE_HISTORY, context, hashMap, responseHandler)
    }

    /**
     * Asks for gift trade info, sending the token with the channel name and app version.
     */
    fun requestByToken(
        activity: Context,
        token: String,
        loadCallback2: LoadCallback2<GiftTradeInfo?>
    ) {
        PointApi()
        val responseHandler: NetworkErrorReporter = GiftTradeInfoResponseHandler(loadCallback2, activity, this)
        val hashMap: MutableMap<String, String> = HashMap()

        val channelSeed = SeedProviderQ.nextSeedValue()
        hashMap[StringDecoderH.decodeText("", (channelSeed xor -18873).toShort())] = PaycoConfig.getChannelName()

        // 앱 버전 키 디코딩
        val versionSeed = SeedProviderV.nextSeedValue()
        val versionBase = (versionSeed xor -883).toShort().toInt()
        val versionStep = (SeedProviderV.nextSeedValue() xor -2451).toShort().toInt()
        val versionCodes = IntArray("".length)
        val versionCursor = StringCursor("")
        var versionIndex = 0
        while (versionCursor.hasNext()) {
            val codePoint = versionCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Uses the same (index * step) xor base offset as the page key, but with seeds from
            // SeedProviderV and different constants.
            versionCodes[versionIndex] = codec.fromValue(value - ((versionIndex * versionStep) xor versionBase))
            versionIndex++
        }
        hashMap[String(versionCodes, 0, versionIndex)] = PaycoConfig.getAppVersion()

        val tokenKeySeed = SeedProviderT.nextSeedValue()
        val tokenShiftSeed = SeedProviderT.nextSeedValue()
        // The two-argument decoder takes a key seed and a shift seed, drawn from SeedProviderT one
        // after the other.
        hashMap[StringDecoderF.decodeString(
            "",
            (tokenKeySeed xor -7727).toShort(),
            (tokenShiftSeed xor -5616).toShort()
        )] = token

        ApiClient4.postRequest(ApiUrlV2.GIFT_TRADE_INFO, activity, hashMap, responseHandler)
    }

    /**
     * Asks for monthly summaries and sends the channel name, app version, channel ID, month and
     * token.
     */
    fun requestUsageCategories(
        activity: Context,
        channelId: String,
        month: String,
        token: String,
        callback: LoadCallback2<MonthlySummaries?>
    ) {
        PointApi()
        val responseHandler: NetworkErrorReporter = MonthlySummariesResponseHandler(callback, activity, this)
        val hashMap: MutableMap<String, String> = HashMap()

        val channelKeySeed = SeedProviderS.nextSeedValue()
        val channelShiftSeed = SeedProviderS.nextSeedValue()
        hashMap[StringDecoderN.decodeString(
            "",
            (channelKeySeed xor 1698).toShort(),
            (channelShiftSeed xor 14121).toShort()
        )] = PaycoConfig.getChannelName()

        // 앱 버전 키 디코딩
        val versionBase = (SeedProviderH.nextSeedValue() xor 18435).toShort().toInt()
        val versionStep = (SeedProviderH.nextSeedValue() xor 0x2f45).toShort().toInt()
        val versionCodes = IntArray("".length)
        val versionCursor = StringCursor("")
        var versionIndex = 0
        while (versionCursor.hasNext()) {
            val codePoint = versionCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val mixed = (versionIndex * versionStep) xor versionBase
            // The mixed offset is added here instead of taken off, which is the reverse of the
            // version loop in requestByToken.
            versionCodes[versionIndex] = codec.fromValue(mixed + value)
            versionIndex++
        }
        hashMap[String(versionCodes, 0, versionIndex)] = PaycoConfig.getAppVersion()

        // 채널 ID 키 디코딩
        val channelIdBase = (SeedProviderS.nextSeedValue() xor 10502).toShort().toInt()
        val channelIdStep = (SeedProviderS.nextSeedValue() xor 0x54f4).toShort().toInt()
        val channelIdCodes = IntArray("".length)
        val channelIdCursor = StringCursor("")
        var channelIdIndex = 0
        while (channelIdCursor.hasNext()) {
            val codePoint = channelIdCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val tableKey = ShortTable.values[channelIdIndex % ShortTable.values.size].toInt()
            val offset = channelIdIndex * channelIdStep + channelIdBase
            // The offset is index * step + base, xored with the repeating table entry; with index
            // 2, step 3, base 1 and table entry 4 that is 7 xor 4 = 3, which is taken off.
            channelIdCodes[channelIdIndex] = codec.fromValue(value - (tableKey xor offset))
            channelIdIndex++
        }
        hashMap[String(channelIdCodes, 0, channelIdIndex)] = channelId

        // 조회 월 키 디코딩
        val monthBase = (SeedProviderX.nextSeedValue() xor -18744).toShort().toInt()
        val monthStep = (SeedProviderX.nextSeedValue() xor -2445).toShort().toInt()
        val monthCodes = IntArray("".length)
        val monthCursor = StringCursor("")
        var monthIndex = 0
        while (monthCursor.hasNext()) {
            val codePoint = monthCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val tableKey = ShortTable.values[monthIndex % ShortTable.values.size].toInt()
            val offset = (monthBase + monthBase) + monthIndex * monthStep
            // The offset is twice the base plus index * step, xored with the table entry and
            // added; with base 2, index 1, step 1 and entry 0 the value rises by 5.
            monthCodes[monthIndex] = codec.fromValue((offset xor tableKey) + value)
            monthIndex++
        }
        hashMap[String(monthCodes, 0, monthIndex)] = month

        // 토큰 키 디코딩
        val tokenBase = (SeedProviderX.nextSeedValue() xor -24398).toShort().toInt()
        val tokenCodes = IntArray("".length)
        val tokenCursor = StringCursor("")
        var tokenIndex = 0
        while (tokenCursor.hasNext()) {
            val codePoint = tokenCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Only the position xor base is taken off; with index 2 and base 7 the value drops by
            // 5.
            tokenCodes[tokenIndex] = codec.fromValue(codec.toValue(codePoint) - (tokenIndex xor tokenBase))
            tokenIndex++
        }
        hashMap[String(tokenCodes, 0, tokenIndex)] = token

        // The handler built at the start of the method carries the result back to the caller's
        // MonthlySummaries callback.
        ApiClient4.postRequest(ApiUrlV2.MONTHLY_SUMMARIES, activity, hashMap, responseHandler)
    }
}
