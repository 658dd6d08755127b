/*
 * Loads a swap partner's terms through the view model's API and reports the outcome through the
 * view model's observable fields. run raises progress and awaits the suspending fetch. It then
 * branches on the response's runtime type. A success holder publishes the terms to termsData. A
 * SourceWrapper or FailureResult becomes a ConfirmRequest on showDialogMessage. Each of these
 * branches logs through Log2.d and then lowers progress.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapPartnerTermsResult
import com.milevo.payapp.toast.logger.Log2

class SwapTermsFetchAction(
    private val viewModel: PointSwapViewModel3,
    private val partnerId: String
) {
    suspend fun run() {
        viewModel.progress.value = true

        // Suspends until the API returns. The runtime type of the result decides which of the
        // branches below runs.
        val response = viewModel.partnerTermsApi.getPartnerTerms(partnerId)
        if (response is TypedHolder<*>) {
            // Both casts throw ClassCastException if the envelope or its data has another type, so
            // termsData is never reached with a foreign payload.
            val envelope = response.value as ResponseEnvelope<*>
            val terms = (envelope.data as PointSwapPartnerTermsResult).getTerms()
            val termsLogKey = QR.lR()
            val termsLogStep = QR.lR()
            // The log text is a built prefix followed by the terms.
            val termsMessage = IntMath.decode(
                "",
                ((-19759).inv() and termsLogKey or (termsLogKey.inv() and 0x4d2e.inv())).toShort(),
                ((termsLogStep or 0xffffae79.toInt()) and (termsLogStep.inv() or (-20871).inv())).toShort()
            ) + terms
            val tagKey = (Kd.lR() xor 0x23da).toShort()
            val tagStep = (Kd.lR() xor 0x11be).toShort()
            val tagChars = IntArray("".length)
            val tagIterator = CodePointIterator("")
            var tagLength = 0
            while (tagIterator.hasNext()) {
                val code = tagIterator.next()
                val codec = CharCodec.of(code)
                tagChars[tagLength] = codec.fromCode((tagLength * tagStep xor tagKey.toInt()) + codec.toCode(code))
                tagLength++
            }
            Log2.d.print(String(tagChars, 0, tagLength), termsMessage)
            // Progress drops before the terms are published. The terms are read from the envelope
            // again rather than reused from the log text.
            viewModel.progress.value = false
            viewModel.termsData.value = (envelope.data as PointSwapPartnerTermsResult).getTerms()
        }

        // Computed on every call, whatever the response type. It prefixes the log text in both
        // failure branches.
        val prefixKey = VY.lR()
        val prefixStep = VY.lR()
        val messagePrefix = IntMath.decode(
            "",
            ((prefixKey or 0xfffff133.toInt()) and (prefixKey.inv() or (-3789).inv())).toShort(),
            ((-1949).inv() and prefixStep or (prefixStep.inv() and 0x79c.inv())).toShort()
        )
        // This check is separate from the success check above, so it is still evaluated after a
        // success holder has been handled.
        if (response is SourceWrapper) {
            val source = response.source
            val failureMessage = messagePrefix + source.message
            val failureKey = Wd.lR()
            val failureBase = (28217.inv() and failureKey or (failureKey.inv() and 0x6e39)).toShort()
            val failureStepKey = Wd.lR()
            val failureStep = (3759.inv() and failureStepKey or (failureStepKey.inv() and 0xeaf)).toShort()
            val failureTagChars = IntArray("".length)
            val failureTagIterator = CodePointIterator("")
            var failureTagLength = 0
            while (failureTagIterator.hasNext()) {
                val code = failureTagIterator.next()
                val codec = CharCodec.of(code)
                val mask = Vl.lR[failureTagLength % Vl.lR.size].toInt() xor
                    (failureBase + failureBase + failureTagLength * failureStep)
                failureTagChars[failureTagLength] = codec.fromCode(mask + codec.toCode(code))
                failureTagLength++
            }
            Log2.d.print(String(failureTagChars, 0, failureTagLength), failureMessage)
            viewModel.progress.value = false
            // The dialog shows the source's raw message, without the log prefix.
            viewModel.showDialogMessage.value = ConfirmRequest(message = source.message)
        } else if (response is FailureResult) {
            val message = when {
                // Null, empty or whitespace-only exception messages fall back to a built default
                // text.
                response.exception.message.isNullOrBlank() -> {
                    val defaultKey = sJ.lR()
                    mCQ.XR("", (7238.inv() and defaultKey or (defaultKey.inv() and 0x1c46)).toShort())
                }

                else -> {
                    // Non-null here, because the first branch already took the null case.
                    response.exception.message!!
                }
            }
            // Wraps the message in a failed ApiResponse48 with code -1. The run block logs it and
            // returns the same object, whose message the dialog then shows.
            val error = ApiResponse48<Any>(
                isSuccess = false,
                code = -1,
                message = message
            ).run {
                val errorKey = QR.lR()
                Log2.d.print(
                    WCQ.Jl(
                        "",
                        ((-17635).inv() and errorKey or (errorKey.inv() and 0x44e2.inv())).toShort(),
                        (QR.lR() xor 0xfffff215.toInt()).toShort()
                    ),
                    messagePrefix + this.message
                )
                this
            }
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(message = error.message)
        }
    }
}
