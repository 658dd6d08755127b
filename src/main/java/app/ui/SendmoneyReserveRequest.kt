/*
 * Runs one reserved send-money submission as a suspend call. It raises the progress flag,
 * transforms the amounts with the server RSA key, fills a parameter map from the view model and
 * posts it as JSON. It then waits for the API callback through suspendCoroutine. It reports back
 * only through the view model's LiveData: progress, completed, or a dismissable dialog. Parameter
 * keys are produced at runtime by decoder calls with seeded shifts, including the file-private
 * decodeInline helper.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.error.NeloThrowableEnum
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

/**
 * Submits a reserved send-money request: builds the parameters, calls the API
 * and posts the success or error result to the view model.
 */
class SendmoneyReserveRequest(
    private val viewModel: ReserveRegistDraft,
    private val sessionKey: String?
) {

    /**
     * This must be called from a coroutine. Every result is delivered with postValue, so the
     * LiveData can be updated from whichever thread resumes the call.
     */
    suspend fun runStateMachine() {
        viewModel.progress.postValue(true)

        // The server RSA key must already be in the loaded config. The !! on the next line throws
        // a NullPointerException if it is null, before any request is sent.
        val rsaKey = AppConfig3.load().rsaPublicKeyFromServer

        val encRequestAmount = KeyPairManager.formatAmount(viewModel.amount.toString(), rsaKey!!)
        // rsaKey is already smart-cast to non-null here by the !! on the line above.
        val encSendAmount = KeyPairManager.formatAmount(viewModel.sendAmount, rsaKey)

        val sendAmountDisplay = viewModel.sendAmount
        val memoText = viewModel.memo

        ErrorLogger.warnf(
            viewModel.logTag,
            PayloadParser.transformStringWithTable("", (PcgRandom.seedInt() xor 0xffffdfbc.toInt()).toShort()),
            sendAmountDisplay, encSendAmount, memoText
        )

        // Build params
        val params = HashMap<String, Any?>()

        // The session entry is added only when a session key was given; otherwise the key is
        // absent from the map. Its key code is offset + index + char code - shift, so at index 1
        // each code becomes c + offset + 1 - shift.
        sessionKey?.let {
            val sessionKeyOffset = (KeyTable.getIntValue() xor 0x24e0).toShort().toInt()
            val sessionKeyShift = (KeyTable.getIntValue() xor 0xdf0).toShort().toInt()
            params[decodeInline("") { i, c -> sessionKeyOffset + i + c - sessionKeyShift }] = it
        }
        params[CertificateUtil.decodeStringB("", (SeedProviderQ.provide() xor 0xfffff848.toInt()).toShort())] = viewModel.requestId

        val amountShift = (PcgRandom.seedInt() xor 0xffffdb94.toInt()).toShort().toInt()
        // Key codes are c - (3 * amountShift + i), so each character is lowered by three times the
        // shift plus its index.
        val amountKey = decodeInline("") { i, c -> c - (amountShift + amountShift + amountShift + i) }
        params[amountKey] = encRequestAmount

        val sendAmountShift = (RegisterBank.computeIntHash() xor 0x12b).toShort().toInt()
        params[decodeInline("") { i, c -> sendAmountShift + sendAmountShift + i + c }] = encSendAmount

        // cycleType and the period value are both null when cyclePeriod is null, and the map still
        // gets both keys with null values.
        val cycleType = viewModel.cyclePeriod?.first?.periodCode
        params[ApkCertLoader.decodeStringWithKey("", (SeedGenerator.getCachedInt() xor 0x23b9).toShort(), (SeedGenerator.getCachedInt() xor 0x96e).toShort())] = cycleType
        params[StringDecoderF.decodeString("", (SecureSeed.randomInt() xor 0x35f).toShort(), (SecureSeed.randomInt() xor 0x566f).toShort())] = viewModel.cyclePeriod?.second
        params[ByteUtils4.decodeTextAlt("", (RegisterBank.computeIntHash() xor 0x4d5c).toShort())] = memoText
        val startDateShift = (SeedProviderT.seedValue() xor 0xffffd801.toInt()).toShort().toInt()
        // This key mixes a DecodeTable entry, cycled by index modulo the table size, with 2 *
        // startDateShift + i, then adds the char code.
        params[decodeInline("") { i, c -> (DecodeTable.KEYS[i % DecodeTable.KEYS.size].toInt() xor (startDateShift + startDateShift + i)) + c }] = viewModel.startDate?.yyyymmdd
        params[ApkCertLoader.decodeString("", (PcgRandom.seedInt() xor 0xffffe863.toInt()).toShort())] = viewModel.repeatEnabled
        params[ByteUtils4.decodeText("", (KeyTable.getIntValue() xor 0x1ed6).toShort())] = viewModel.reminderEnabled

        // The end date is put only when one is set. When endDateNotSet is true, the key is left
        // out rather than sent as null.
        if (!viewModel.endDateNotSet) {
            params[ByteUtils2.decodeWithShift("", (KeyTable.getIntValue() xor 0xcd6).toShort())] = viewModel.endDate?.yyyymmdd
        }

        val receiverType = viewModel.receiverType.ordinal
        val detailOffset = (SeedGenerator.getCachedInt() xor 0x6bbc).toShort().toInt()
        val detailShift = (SeedGenerator.getCachedInt() xor 0xeb6).toShort().toInt()
        // detailKey is decoded once before the branch because both receiver types send the detail
        // under the same key.
        val detailKey = decodeInline("") { i, c -> c - (detailOffset + i) + detailShift }
        // This branches on the enum ordinal. 0 sends the transformed account number, the holder
        // and the detail; 1 sends the transformed phone digits and the detail; any other ordinal
        // adds no receiver fields. Reordering the enum constants would change which branch runs.
        when (receiverType) {
            0 -> {
                params[AppUtils2.decodeWithKey("", (SecureSeed.randomInt() xor 0x6913).toShort(), (SecureSeed.randomInt() xor 0x2e83).toShort())] = KeyPairManager.formatAmount(viewModel.accountNumber, rsaKey)
                val holderBase = (MersenneRandom.nextInt() xor 0xfffff682.toInt()).toShort().toInt()
                val holderStep = (MersenneRandom.nextInt() xor 0x563b.inv()).toShort().toInt()
                params[decodeInline("") { i, c -> ((holderBase + holderBase + i * holderStep) xor DecodeTable.KEYS[i % DecodeTable.KEYS.size].toInt()) + c }] = viewModel.accountHolder
                params[detailKey] = viewModel.detail
            }
            1 -> {
                // Only the digits extracted from the phone number are transformed and sent.
                val digits = PhoneFormatter.extractDigits(viewModel.receiverPhone)
                val encPhone = KeyPairManager.formatAmount(digits, rsaKey)
                params[StringDecoder2.decodeWithKeyA("", (SeedProviderQ.provide() xor 0xffffd77d.toInt()).toShort(), (SeedProviderQ.provide() xor 0x73a0.inv()).toShort())] = encPhone
                params[detailKey] = viewModel.detail
            }
            else -> {}
        }

        // Log summary
        val logHeadShift = (MersenneRandom.nextInt() xor 0xffffaeeb.toInt()).toShort().toInt()
        val phoneLabelShift = (MersenneRandom.nextInt() xor 0xffffbac2.toInt()).toShort().toInt()
        val detailLabelShift = (SeedGenerator.getCachedInt() xor 0x2aa8).toShort().toInt()
        // Logs the raw amount, send amount, phone, account number and detail, each preceded by a
        // label decoded at runtime.
        ErrorLogger.info(
            viewModel.logTag,
            StringBuilder(decodeInline("") { i, c -> c - (logHeadShift xor i) }).append(viewModel.amount).append(
                StringDecoder3.decodeStringSeeded("", (MersenneRandom.nextInt() xor 0x123b.inv()).toShort(), (MersenneRandom.nextInt() xor 0xfffff25e.toInt()).toShort())
            ).append(viewModel.sendAmount).append(
                decodeInline("") { i, c -> c - (DecodeTable.KEYS[i % DecodeTable.KEYS.size].toInt() xor (phoneLabelShift + i)) }
            ).append(viewModel.receiverPhone).append(
                StringDecoder2.decodeWithKeyB("", (SeedProviderQ.provide() xor 0x30e5.inv()).toShort(), (SeedProviderQ.provide() xor 0xfffff450.toInt()).toShort())
            ).append(viewModel.accountNumber).append(
                decodeInline("") { i, c -> c - (detailLabelShift + i) }
            ).append(viewModel.detail).toString()
        )

        // API call
        val request = viewModel.toRequest()
        // Suspends until ApiCallback resumes the continuation. The callback gets only
        // request.endpoint from toRequest, while the posted body is the params map wrapped in a
        // JSONObject. autoErrorDialog is false, and errors are surfaced by the error branch below.
        val response = suspendCoroutine { continuation ->
            ApiClient4.postJson(
                ApiUrlV2.SENDMONEY_RESERVE,
                PaycoApplication.instance,
                JSONObject(params as Map<*, *>),
                ApiCallback(request.endpoint, continuation, autoErrorDialog = false)
            )
        }

        // Any status not listed here leaves progress at true and posts nothing else.
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                // On success, the request id is logged, then progress is cleared and completed is
                // set.
                ErrorLogger.warnNelo(
                    viewModel.logTag,
                    NeloThrowableEnum.SENDMONEY_RESERVE_SUCCESS,
                    viewModel.requestId.toString()
                )
                viewModel.progress.postValue(false)
                viewModel.completed.postValue(true)
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                // All three error statuses share this path: progress is cleared, and the dialog
                // shows the response message with a DISMISS action.
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(response.message, ConfirmActionType.DISMISS)
                )
            }
            else -> {}
        }
    }
}

// Decodes an encoded string code point by code point; transform maps (index, char code) to the output code.
private inline fun decodeInline(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    // The array has one slot per char, which suffices as long as the reader yields at most one
    // code point per char. count tracks how many slots were filled.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // CharCodec turns the code point into a code, the transform shifts it using its index, and
        // the same codec turns the result back.
        codePoints[count] = codec.fromCode(transform(count, codec.toCode(codePoint)))
        count++
    }
    // Only the first count entries become the string, so unused trailing slots are ignored.
    return String(codePoints, 0, count)
}
