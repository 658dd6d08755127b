/*
 * Asks the server for one partner's available points and merges the answer into shared view-model
 * state. refresh posts a JSON body carrying targetCode to the available-point URL and branches on
 * the outcome type. On success it logs the partner code and status, patches matching PointPartner
 * rows, may rewrite the header total in the first row, and may raise an alert. On ApiError2 or
 * ApiException2 it clears the progress flag, building a fallback message first for exceptions. The
 * view model's progress flag, termsListData and alertData are all written here.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapPartnerStatus
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.menu.point.swap.model.PointSwapMainAvailablePoint
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Holds the view model to update, the partner code to query, and whether an alert returned by the
 * server should be shown.
 */
class AvailablePointRefresh(
    private val viewModel: Navigator3,
    private val targetCode: String,
    private val showAlert: Boolean
) {
    /**
     * Runs one request and response cycle; each of the three handled outcome branches sets the
     * progress flag back to false.
     */
    suspend fun refresh() {
        Navigator3.onRequestStart(viewModel)
        // The response type is taken from a type token so the client can parse the generic
        // response shape.
        val type: Type = ResponseTypeToken22().getType()

        val requestBuilder = ApiRequest6()
        requestBuilder.endpoint = ApiUrlV2.Companion.availablePointUrl()
        requestBuilder.method = RequestMethod.POST

        // Decodes the request body key.
        val keyMask = (SaltSource.value() xor 0x791e).toShort().toInt()
        val keyOffset = (SaltSource.value() xor 0xfcf).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyCursor = CodePointCursor("")
        var keyLength = 0
        // Each code point is shifted by keyMask plus its index minus keyOffset, so equal
        // characters decode differently at different positions; the CharMapper picked per code
        // point converts to and from its code space.
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.next()
            val mapper = CharMapper.of(codePoint)
            keyCodes[keyLength] = mapper.fromCode(keyMask + keyLength + mapper.toCode(codePoint) - keyOffset)
            keyLength++
        }
        val key = String(keyCodes, 0, keyLength)

        // The body is a single-field JSON object mapping the rebuilt key to targetCode.
        val body = JSONObject(mapOf(key to targetCode))
        requestBuilder.setBody(body)

        val call = requestBuilder.getCallResult()
        val outcome = ApiClient.executeRequest(call, type)

        if (outcome is ApiSuccess) {
            val response = outcome.value
            // Progress is cleared before the result is processed, so a failure later in this
            // branch leaves no spinner running.
            viewModel.getProgress().value = false

            val point: PointSwapMainAvailablePoint = response.result
            val partnerPointTypeCode = point.partnerPointTypeCode
            val statusCode = point.statusCode

            // Decodes the parts of the log message.
            val prefixMask = (SaltSource.value() xor 0x2ba3).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CodePointCursor("")
            var prefixLength = 0
            // Here each code point has prefixMask plus its index subtracted.
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val mapper = CharMapper.of(codePoint)
                prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(codePoint) - (prefixMask + prefixLength))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)

            val separatorMask = (MixSource.value() xor 0x10cf).toShort().toInt()
            val separatorCodes = IntArray("".length)
            val separatorCursor = CodePointCursor("")
            var separatorLength = 0
            // The separator subtracts three times its mask plus the index.
            while (separatorCursor.hasNext()) {
                val codePoint = separatorCursor.next()
                val mapper = CharMapper.of(codePoint)
                separatorCodes[separatorLength] = mapper.fromCode(
                    mapper.toCode(codePoint) - (separatorMask + separatorMask + separatorMask + separatorLength)
                )
                separatorLength++
            }
            val separator = String(separatorCodes, 0, separatorLength)

            val suffixMask = (ShiftSource.value() xor -25458).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixCursor = CodePointCursor("")
            var suffixLength = 0
            // The suffix adds rather than subtracts: twice its mask plus the index.
            while (suffixCursor.hasNext()) {
                val codePoint = suffixCursor.next()
                val mapper = CharMapper.of(codePoint)
                suffixCodes[suffixLength] = mapper.fromCode(
                    suffixMask + suffixMask + suffixLength + mapper.toCode(codePoint)
                )
                suffixLength++
            }
            val suffix = String(suffixCodes, 0, suffixLength)

            // The log line reads prefix, partner type code, separator, status code, suffix, in
            // that order.
            val msg = prefix + partnerPointTypeCode + separator + statusCode + suffix

            val tagMask = (DispatchSeed.get() xor 0x34e8).toShort().toInt()
            val tagStep = (DispatchSeed.get() xor 0x5afa).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = CodePointCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val codePoint = tagCursor.next()
                val mapper = CharMapper.of(codePoint)
                // The tag offset is the index times tagStep, XORed with tagMask, then subtracted.
                tagCodes[tagLength] = mapper.fromCode(mapper.toCode(codePoint) - ((tagLength * tagStep) xor tagMask))
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)
            Log2.d.print(tag, msg)

            // Update list items in place, then refresh the header total.
            if (viewModel.termsListData.value != null) {
                // A new list is built so the stored value is replaced by a fresh instance rather
                // than changed in place.
                val mutableList = viewModel.termsListData.value?.map { it }?.toMutableList()
                    ?: mutableListOf()

                var isUpdated = false
                // The loop does not stop at the first match, so every row with the same
                // partnerPointTypeCode is patched.
                for (index in mutableList.indices) {
                    val item = mutableList[index]
                    if (item is PointPartner) {
                        if (item.partnerPointTypeCode == point.partnerPointTypeCode) {
                            // Setting isPointLoaded to true marks the row as holding fetched data.
                            mutableList[index] = item.copy(
                                statusCode = point.statusCode,
                                statusText = point.statusText,
                                alert = point.alert,
                                joinUrl = point.joinUrl,
                                availablePoint = point.availableAmount,
                                isPointLoaded = true
                            )
                            isUpdated = true
                        }
                    }
                }

                if (isUpdated) {
                    val partnerAvailable = mutableList.filter {
                        it is PointPartner && PartnerStatusResolver.findByCode(it.statusCode) == PointSwapPartnerStatus.AVAILABLE
                    }

                    // The total is computed only when no partner resolves to AVAILABLE; otherwise
                    // -1 marks that the header stays as it is. Example: two partners holding 300
                    // and 200, neither AVAILABLE, give a sum of 500.
                    val sum = if (partnerAvailable.isEmpty()) {
                        mutableList.sumOf { (it as? PointPartner)?.availablePoint ?: 0L }
                    } else {
                        -1L
                    }

                    if (sum >= 0) {
                        // The first row must be a PointSwapItem or the cast throws; the list
                        // cannot be empty here because a row was just updated. Its notice is kept
                        // and only the total changes.
                        val firstItem = mutableList[0]
                        mutableList[0] = PointSwapItem(sum, (firstItem as PointSwapItem).notice)
                    }

                    // The list is written back only when at least one row changed.
                    viewModel.termsListData.value = mutableList
                }
            }

            val alertMessage = point.alert
            // The alert is pushed only when the caller asked for alerts and the server sent one.
            if (showAlert && alertMessage != null) {
                viewModel.alertData.value = alertMessage
            }
        } else if (outcome is ApiError2) {
            val errorInfo = outcome.source
            viewModel.getProgress().value = false
        } else if (outcome is ApiException2) {
            var message = outcome.exception.message
            // A fallback text replaces the exception message when that message is null, empty or
            // whitespace only.
            if (message.isNullOrBlank()) {
                // Decodes the fallback error message.
                val messageMask = (ShiftSource.value() xor -13351).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageCursor = CodePointCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val codePoint = messageCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // The shift cycles through CipherPad.pad by index, is XORed with twice the
                    // mask plus the index, and is then added to the code.
                    val shift = CipherPad.pad[messageLength % CipherPad.pad.size] xor
                        (messageMask + messageMask + messageLength)
                    messageCodes[messageLength] = mapper.fromCode(shift + mapper.toCode(codePoint))
                    messageLength++
                }
                message = String(messageCodes, 0, messageLength)
            }

            ErrorInfo3(
                false,
                -1,
                message
            )
            viewModel.getProgress().value = false
        }
    }
}
