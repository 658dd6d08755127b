/*
 * Reports the outcome of a payment request by branching on the response code and sending one event
 * per call to the view model's event channel. On code 0 it may first log an analytics event naming
 * the chosen payment method, then sends a success event with the request info and response data.
 * On 3202 it sends a plain error event. Any other code builds a diagnostic message from the
 * request, the flags and the response serialized to JSON, logs it, and then sends an error event
 * carrying the server message.
 */
package app.ui

import android.os.Bundle

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.payment.PgCode

/**
 * This is a suspend function so it can call events.send. The flags and the two error strings feed
 * only the failure log message, except isTaxDeduction, which also selects the analytics value.
 */
suspend fun paymentSendLambda(
    paymentData: PaymentInfo,
    viewModel: PaymentViewModel,
    errorCategory: String,
    errorAction: String,
    isTaxDeduction: Boolean,
    isInstallment: Boolean,
    terminationReason: Boolean,
    paymentMethod: Boolean,
    isGift: Boolean,
    response: ApiResponse<PaymentResult>,
) {

    if (response.code == 0) {

        // The PG code is resolved to the enum so the analytics step runs only for the two
        // providers compared below.
        val pgCodeType = PgCode.fromCode(paymentData.pgCode)

        // The selected payment method is only reported for these PG codes
        if (pgCodeType == PgCode.TossPayments || pgCodeType == PgCode.Paycopay) {
            val selectedPayment = Bundle().apply {
                // The reported value depends only on isTaxDeduction, and each branch derives its
                // string from a different helper and seed.
                val methodValue = if (isTaxDeduction) {
                    IntMath.decode("", (DispatchSeed.get() xor -27818).toShort())
                } else {
                    ZetaCipher.decode(
                        "",
                        (DispatchSeed.get() xor 26265).toShort(),
                        (DispatchSeed.get() xor 0x5d43).toShort(),
                    )
                }

                // The bundle key is derived at runtime. Each code point is shifted down by a
                // KeyTable entry, cycled by index, XORed with the seed plus the index; index 2
                // uses keys[2 % size] xor (seed + 2). methodKeyLength counts the filled slots, so
                // the String is built from only those.
                val methodKeySeed = (DispatchSeed.get() xor 3313).toShort()
                val methodKeyCodes = IntArray("".length)
                val methodKeyCursor = CodePointCursor("")
                var methodKeyLength = 0
                while (methodKeyCursor.hasNext()) {
                    val c = methodKeyCursor.next()
                    val codec = GlyphCodec.of(c)
                    methodKeyCodes[methodKeyLength] = codec.charOf(
                        codec.codeOf(c) -
                            (KeyTable.keys[methodKeyLength % KeyTable.keys.size].toInt() xor (methodKeySeed + methodKeyLength))
                    )
                    methodKeyLength++
                }
                putString(String(methodKeyCodes, 0, methodKeyLength), methodValue)

                // When paymentMethodKind is null it falls back to an empty string, so this entry
                // is always put into the bundle.
                putString(
                    DeltaCipher.unscramble(
                        "",
                        (AmberSeed.current() xor 9422).toShort(),
                        (AmberSeed.current() xor 24792).toShort(),
                    ),
                    paymentData.paymentMethodKind ?: "",
                )
            }

            // The event name is derived like the key above, but each code point is shifted by only
            // the seed plus the index, with no KeyTable term.
            val eventSeed = (DispatchSeed.get() xor -4134).toShort()
            val eventCodes = IntArray("".length)
            val eventCursor = CodePointCursor("")
            var eventLength = 0
            while (eventCursor.hasNext()) {
                val c = eventCursor.next()
                val codec = GlyphCodec.of(c)
                eventCodes[eventLength] = codec.charOf(codec.codeOf(c) - (eventSeed + eventLength))
                eventLength++
            }
            EventLogger.logEvent(String(eventCodes, 0, eventLength), selectedPayment)
        }

        // The success event is sent whether or not the analytics branch ran.
        val result = response.data
        viewModel.events.send(SuccessEvent(PaymentResultPayload(paymentData, result)))

    } else if (response.code == 3202) {
        // Code 3202 sends an error event without the server message, unlike the generic failure
        // branch.
        viewModel.events.send(ErrorEvent(PaymentPayload(paymentData)))

    } else {
        val logTag = viewModel.tag
        // A fresh Gson serializes both the request and the whole response, so the log captures
        // their full state.
        val requestJson = Gson().toJson(paymentData)
        val responseJson = Gson().toJson(response)

        // Each code point of the header prefix is shifted down by the seed plus the index, and
        // then by a second fixed offset.
        val headerSeed = (DispatchSeed.get() xor -25938).toShort()
        val headerOffset = (DispatchSeed.get() xor -13129).toShort()
        val headerCodes = IntArray("".length)
        val headerCursor = CodePointCursor("")
        var headerLength = 0
        while (headerCursor.hasNext()) {
            val c = headerCursor.next()
            val codec = GlyphCodec.of(c)
            headerCodes[headerLength] = codec.charOf(codec.codeOf(c) - (headerSeed + headerLength) - headerOffset)
            headerLength++
        }
        // The message runs in this order: header, category, separator and request JSON, then the
        // action label and text, then each flag behind its own label, then the response JSON and a
        // closing segment.
        val message = StringBuilder(String(headerCodes, 0, headerLength))
            .append(errorCategory)
            .append(AlphaCipher.decode("", (DispatchSeed.get() xor -2752).toShort()))
            .append(requestJson)

        // Unlike the key above, the KeyTable term is added and the seed is doubled: index i adds
        // keys[i % size] xor (2*seed + i).
        val actionSeed = (DispatchSeed.get() xor 11918).toShort()
        val actionCodes = IntArray("".length)
        val actionCursor = CodePointCursor("")
        var actionLength = 0
        while (actionCursor.hasNext()) {
            val c = actionCursor.next()
            val codec = GlyphCodec.of(c)
            actionCodes[actionLength] = codec.charOf(
                (KeyTable.keys[actionLength % KeyTable.keys.size].toInt() xor (actionSeed + actionSeed + actionLength)) +
                    codec.codeOf(c)
            )
            actionLength++
        }
        message.append(String(actionCodes, 0, actionLength)).append(errorAction)

        // The label before isTaxDeduction subtracts the doubled seed plus the index from each code
        // point.
        val taxDeductionSeed = (DispatchSeed.get() xor 11802).toShort()
        val taxDeductionCodes = IntArray("".length)
        val taxDeductionCursor = CodePointCursor("")
        var taxDeductionLength = 0
        while (taxDeductionCursor.hasNext()) {
            val c = taxDeductionCursor.next()
            val codec = GlyphCodec.of(c)
            taxDeductionCodes[taxDeductionLength] = codec.charOf(
                codec.codeOf(c) - (taxDeductionSeed + taxDeductionSeed + taxDeductionLength)
            )
            taxDeductionLength++
        }
        message.append(String(taxDeductionCodes, 0, taxDeductionLength)).append(isTaxDeduction)
            .append(AlphaCipher.unscramble("", (DispatchSeed.get() xor -22370).toShort())).append(isInstallment)
            .append(BetaCipher.decode("", (DispatchSeed.get() xor 0x3141).toShort())).append(terminationReason)
            .append(
                GammaCipher.decode(
                    "",
                    (DispatchSeed.get() xor -1505).toShort(),
                    (DispatchSeed.get() xor -29899).toShort(),
                )
            ).append(paymentMethod)
            .append(
                DeltaCipher.decode(
                    "",
                    (DispatchSeed.get() xor -6856).toShort(),
                    (DispatchSeed.get() xor -26369).toShort(),
                )
            ).append(isGift)
            .append(
                GammaCipher.unscramble(
                    "",
                    (DispatchSeed.get() xor 0xb43).toShort(),
                    (DispatchSeed.get() xor 0x7a16).toShort(),
                )
            ).append(responseJson)
            .append(
                BetaCipher.unscramble(
                    "",
                    (DispatchSeed.get() xor 0x5c4f).toShort(),
                    (DispatchSeed.get() xor 0xab1).toShort(),
                )
            )

        // trimIndent removes the common leading whitespace from every line before the message is
        // logged under the view model's tag.
        Log2.e.printSend(logTag, message.toString().trimIndent())

        // This error carries response.message, so the UI gets the server's text.
        val error = ErrorEvent(PaymentMessagePayload(paymentData, response.message))
        viewModel.events.send(error)
    }
}
