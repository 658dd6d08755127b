/*
 * Fetches the available-feature list for the view model and turns the outcome into UI state.
 * dispatchCoroutine raises progress, builds a GET request with one query parameter and runs it
 * through ApiCallExecutor. It then branches on the result type. A successful TypedHolder response
 * either sets the title and reloads tickets or opens the unavailable detail. An unsuccessful
 * response, a SourceWrapper or a FailureResult shows a dismiss-only dialog, and the last two also
 * log an error.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature
import com.ixdatro.payco.ui.activity.ConfirmActionType

class FeatureFetchCoroutine(
    private val viewModel: FeatureViewModel
) {

    suspend fun dispatchCoroutine() {
        // Set before the request; each of the three result branches below resets it to false
        // before touching other state.
        viewModel.progress.value = true

        // A type object handed to ApiCallExecutor.execute together with the request.
        val returnType = AvailableFeatureListType().type

        // Decodes the query parameter name
        val queryKey = run {
            val seed = (TJ.lR() xor -0x4453).toShort()
            // Sized by the string's char length, which is never less than its code-point count, so
            // index stays in bounds.
            val codePoints = IntArray("".length)
            val source = CodePointIterator("")
            var index = 0
            while (source.hasNext()) {
                val codePoint = source.next()
                val glyph = CharCodec.of(codePoint)
                // The shift grows with the position, so the same character at two indices maps to
                // different outputs.
                codePoints[index] = glyph.fromCode(seed + seed + index + glyph.toCode(codePoint))
                index++
            }
            // Only the first index entries are used, because surrogate pairs make the code-point
            // count smaller than the char length.
            String(codePoints, 0, index)
        }

        // run returns the same configured ApiRequest6, so getCallResult is called only after
        // endpoint, query and method are set.
        val request = ApiRequest6().run {
            this.endpoint = ApiUrlV2.AVAILABLE_FEATURE.getUrl()
            this.setQueryParams(
                hashMapOf(
                    queryKey to UCQ.wl(
                        "",
                        (TJ.lR() xor -0x65d2).toShort(),
                        (TJ.lR() xor -0x743f).toShort()
                    )
                )
            )
            this.method = RequestMethod.GET
            this
        }.getCallResult()

        val result = ApiCallExecutor.execute(request, returnType)

        // Decodes the prefix of the error log message
        val logPrefix = run {
            val seed = (QR.lR() xor -5399).toShort()
            val offset = (QR.lR() xor -23345).toShort()
            val codePoints = IntArray("".length)
            val source = CodePointIterator("")
            var index = 0
            while (source.hasNext()) {
                val codePoint = source.next()
                val glyph = CharCodec.of(codePoint)
                // Unlike the query key, each code point is reduced by the seed plus its position
                // and then by a second offset.
                codePoints[index] = glyph.fromCode(glyph.toCode(codePoint) - (seed + index) - offset)
                index++
            }
            String(codePoints, 0, index)
        }

        when (result) {
            is TypedHolder -> {
                // The cast expects the holder's value to be an ApiResponse3; any other value
                // throws ClassCastException.
                val apiResponse = result.value as ApiResponse3

                viewModel.progress.value = false
                if (apiResponse.isSuccess()) {
                    // When meal tickets are available, the title changes only if a service name is
                    // present, but tickets are reloaded either way.
                    if ((apiResponse.result as PaycoAppAvailableFeature).isMealTicketAvailable()) {
                        (apiResponse.result as PaycoAppAvailableFeature).mealTicketAvailableFeature
                            ?.serviceName?.let {
                                viewModel._title.value = it
                            }

                        viewModel.reloadTickets()
                    } else {
                        // Otherwise the unavailable detail is opened and no tickets are loaded.
                        viewModel.openDetail(MealTicketUnavailableDetail)
                    }
                } else {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        message = apiResponse.message,
                        confirmActionType = ConfirmActionType.DISMISS,
                    )
                }
            }

            is SourceWrapper -> {
                val exception = result.source

                viewModel.progress.value = false
                // The log text joins the decoded prefix with the exception message; a null message
                // appears as the text null.
                Log2.e.printSend(
                    rCQ.ZR("", (Wd.lR() xor 0x253b).toShort()),
                    "$logPrefix${exception.message}",
                )
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = exception.message,
                    confirmActionType = ConfirmActionType.DISMISS,
                )
            }

            is FailureResult -> {
                // A null or blank message falls back to a default text. For example, "  " fails
                // isNotBlank, so takeIf returns null and the fallback is used.
                val message = result.exception.message
                    ?.takeIf { it.isNotBlank() }
                    ?: HCQ.qR("", (hY.lR() xor 0x9f3).toShort())
                // ErrorInfo3 is built with false and -1, and only its message is read below.
                val errorInfo = ErrorInfo3(false, -1, message)

                viewModel.progress.value = false
                Log2.e.printSend(
                    run {
                        // Decodes the log tag
                        val seed = (TJ.lR() xor -0x324b).toShort()
                        val codePoints = IntArray("".length)
                        val source = CodePointIterator("")
                        var index = 0
                        while (source.hasNext()) {
                            val codePoint = source.next()
                            val glyph = CharCodec.of(codePoint)
                            codePoints[index] = glyph.fromCode(glyph.toCode(codePoint) - (seed + seed + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    },
                    "$logPrefix${errorInfo.message}",
                )
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = errorInfo.message,
                    confirmActionType = ConfirmActionType.DISMISS,
                )
            }
        }

    }
}
