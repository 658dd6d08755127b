/*
 * Fetches the available points for one point partner and merges them into the view model. It shows
 * progress, posts paramValue under a key built at run time, and on success logs the partner type
 * and status, replaces matching partner entries in itemsData and, when showAlert is set, publishes
 * the alert. Error and failure outcomes only clear progress.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.menu.point.swap.model.PointSwapMainAvailablePoint
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

class PointSwapFetchCoroutine(
    private val viewModel: PointSwapViewModel,
    private val paramValue: String,
    private val showAlert: Boolean,
) {

    /**
     * Progress is shown first, so each outcome branch below sets progress.value back to false.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showProgress()
        // The anonymous TypeToken subclass keeps the full generic type, so the response is parsed
        // as ApiResponse of PointSwapMainAvailablePoint.
        val tokenType = object : TypeToken<ApiResponse<PointSwapMainAvailablePoint>>() {}.type

        // the request body key is kept encoded and decoded at runtime
        val bodyKeyBase = (DispatchSeed.get() xor 30998).toShort()
        // Both short values come from DispatchSeed, so the resulting key depends on that seed at
        // run time.
        val bodyKeyStep = (DispatchSeed.get() xor 0x76aa).toShort()
        val bodyKeyCodes = IntArray("".length)
        val bodyKeyGlyphs = GlyphIterator("")
        var bodyKeyLength = 0
        while (bodyKeyGlyphs.hasNext()) {
            val point = bodyKeyGlyphs.next()
            val codec = GlyphCodec.of(point)
            val code = codec.toCode(point)
            val tableKey = KeyTable.values[bodyKeyLength % KeyTable.values.size].toInt()
            // The offset grows linearly with the index: for index 3 it is base + base + 3 * step,
            // that is twice the base plus three steps.
            val offset = bodyKeyBase + bodyKeyBase + bodyKeyLength * bodyKeyStep
            // Each output code is the glyph's code plus (table entry XOR offset), with table
            // entries reused cyclically, and is turned back into a character by the same codec
            // that read it.
            bodyKeyCodes[bodyKeyLength] = codec.fromCode((tableKey xor offset) + code)
            bodyKeyLength++
        }
        val bodyKey = String(bodyKeyCodes, 0, bodyKeyLength)

        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.NEW.getPointSwapProgressPointList()
            method = RequestMethod.POST
            setBody(JSONObject().apply {
                put(bodyKey, paramValue)
            })
        }
        // execute yields Success, Error or Failure, and each branch handles one of these outcomes.
        when (val raw = execute(request.getCallResult(), tokenType)) {
            is ApiResult.Success<*> -> {
                // This unchecked cast holds because tokenType was passed to execute.
                val success = raw as ApiResult.Success<ApiResponse<PointSwapMainAvailablePoint>>
                viewModel.progress.value = false
                val availablePoint = success.value.result
                val partnerTypeCode = availablePoint.partnerPointTypeCode
                val statusCode = availablePoint.statusCode

                // log text parts are kept encoded and decoded at runtime
                val prefixMask = (DispatchSeed.get() xor -9417).toShort()
                val prefixCodes = IntArray("".length)
                val prefixGlyphs = GlyphIterator("")
                var prefixLength = 0
                while (prefixGlyphs.hasNext()) {
                    val point = prefixGlyphs.next()
                    val codec = GlyphCodec.of(point)
                    // Unlike the key, each prefix code subtracts (index XOR mask), so index 2
                    // subtracts 2 xor mask.
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(point) - (prefixLength xor prefixMask.toInt()))
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                val separatorBase = (DispatchSeed.get() xor 2704).toShort()
                val separatorShift = (DispatchSeed.get() xor 15923).toShort()
                val separatorCodes = IntArray("".length)
                val separatorGlyphs = GlyphIterator("")
                var separatorLength = 0
                while (separatorGlyphs.hasNext()) {
                    val point = separatorGlyphs.next()
                    val codec = GlyphCodec.of(point)
                    separatorCodes[separatorLength] =
                        codec.fromCode(separatorBase + separatorLength + codec.toCode(point) + separatorShift)
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)

                val suffix = ShortKeyDecoder.decode("", (DispatchSeed.get() xor -2456).toShort())
                // The log line places the partner type code and status code between the three
                // decoded pieces, under a tag decoded from two TagKey-derived values.
                Log2.d.print(
                    PairKeyDecoder.decode("", (TagKey.seed() xor 0x2d44).toShort(), (TagKey.seed() xor 0x5553).toShort()),
                    "$prefix$partnerTypeCode$separator$statusCode$suffix"
                )

                // Works on a copy, so a new list instance is published; a null list becomes an
                // empty one, which leaves nothing to match.
                val currentList = viewModel.itemsData.value?.toMutableList() ?: mutableListOf()
                var itemUpdated = false
                // The loop has no break, so every entry with the same partner type code is
                // replaced, not only the first.
                for ((index, item) in currentList.withIndex()) {
                    if (item is PointPartner &&
                        item.partnerPointTypeCode == availablePoint.partnerPointTypeCode
                    ) {
                        // Only status, status text, alert, join URL and available amount come from
                        // the response; all other fields keep their old values.
                        currentList[index] =
                            item.copy(
                                statusCode = availablePoint.statusCode,
                                statusText = availablePoint.statusText,
                                alert = availablePoint.alert,
                                joinUrl = availablePoint.joinUrl,
                                availableAmount = availablePoint.availableAmount
                            )
                        itemUpdated = true
                    }
                }
                // Publishing only on a match avoids notifying observers with an unchanged list.
                if (itemUpdated) {
                    viewModel.itemsData.value = currentList
                }

                if (showAlert) {
                    val alert = availablePoint.alert
                    if (alert != null) {
                        viewModel.alertData.value = alert
                    }
                }
            }

            is ApiResult.Error -> {
                viewModel.progress.value = false
            }

            is ApiResult.Failure -> {
                var message = raw.exception.message
                // A null or blank exception message is replaced with a fallback text decoded
                // below.
                if (message.isNullOrBlank()) {
                    // fallback message is kept encoded and decoded at runtime
                    val fallbackMask = (DispatchSeed.get() xor -29159).toShort()
                    val fallbackCodes = IntArray("".length)
                    val fallbackGlyphs = GlyphIterator("")
                    var fallbackLength = 0
                    while (fallbackGlyphs.hasNext()) {
                        val point = fallbackGlyphs.next()
                        val codec = GlyphCodec.of(point)
                        // Fallback codes subtract mask + index, for example mask + 4 for the fifth
                        // character.
                        fallbackCodes[fallbackLength] = codec.fromCode(codec.toCode(point) - (fallbackMask + fallbackLength))
                        fallbackLength++
                    }
                    message = String(fallbackCodes, 0, fallbackLength)
                }
                ErrorInfo(false, -1, message)
                viewModel.progress.value = false
            }
        }
    }
}
