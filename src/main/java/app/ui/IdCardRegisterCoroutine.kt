/*
 * Sends an ID card registration request and reports the outcome through the view model's LiveData.
 * runRegistration turns progress on and builds a parameter map. The map's keys are decoded from
 * literals and its values come from the IdCardData request. It then suspends until the ApiClient4
 * callback resumes it with an ApiResult. Success posts a true result and logs a success event,
 * errors post a message dialog, and both turn progress off.
 */
package app.ui

import api.ApiClient4

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.error.NeloThrowableEnum
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the view model that receives progress, result and dialog updates, and the request whose
 * fields become the parameter values; each runRegistration call sends one request.
 */
class IdCardRegisterCoroutine(
    private val viewModel: MealTicketViewModel3,
    private val request: IdCardData
) {

    suspend fun runRegistration() {
        // postValue lets these updates be made off the main thread; they are delivered to
        // observers later on the main thread.
        viewModel.progress.postValue(true)

        // Values are nullable, so optional request fields are stored even when null; only
        // issueDate is added conditionally, and only when it is non-null.
        val params = hashMapOf<String, String?>().apply {
            val seed1 = (QuinarySeed.get() xor 0x39b8).toShort().toInt()
            val step1 = (QuinarySeed.get() xor 700).toShort().toInt()
            val key1 = decodeString("") { code, index ->
                (KeyTable.table[index % KeyTable.table.size].toInt() xor (seed1 + seed1 + index * step1)) + code
            }
            val seed2 = (SenarySeed.get() xor 0x5df1).toShort().toInt()
            put(key1, decodeString("") { code, index -> code - (seed2 xor index) })
            put(
                LabelCipher.decode(
                    "",
                    (SecondarySeed.get() xor 0x70c3).toShort(),
                    (SecondarySeed.get() xor 0x5760).toShort()
                ),
                request.tag
            )
            val seed3 = (QuinarySeed.get() xor 0x3fc2).toShort().toInt()
            put(decodeString("") { code, index ->
                code - ((seed3 + index) xor KeyTable.table[index % KeyTable.table.size].toInt())
            }, request.idCardImageText)
            put(
                FieldCipher.decode(
                    "",
                    (SenarySeed.get() xor 0x19a4).toShort(),
                    (SenarySeed.get() xor 0x1d3c).toShort()
                ),
                request.issueOrganization
            )
            put(KeyCipher.decode("", (TertiarySeed.get() xor 0xffffe254.toInt()).toShort()), request.version)
            request.issueDate?.let {
                val seed4 = (QuaternarySeed.get() xor 0xffffb6a0.toInt()).toShort().toInt()
                put(decodeString("") { code, index -> code - (seed4 + seed4 + seed4 + index) }, it)
            }
            val seed5 = (SecondarySeed.get() xor 0x16b4).toShort().toInt()
            put(decodeString("") { code, index -> seed5 + seed5 + index + code }, request.job)
            val seed6 = (QuaternarySeed.get() xor 0xffff8d64.toInt()).toShort().toInt()
            val step6 = (QuaternarySeed.get() xor 0xffffbe54.toInt()).toShort().toInt()
            put(decodeString("") { code, index -> code - ((index * step6) xor seed6) }, request.licenseNumber)
            val seed7 = (SecondarySeed.get() xor 0x7eb3).toShort().toInt()
            val offset7 = (SecondarySeed.get() xor 0xaff).toShort().toInt()
            put(decodeString("") { code, index -> code - (seed7 + index) - offset7 }, request.fdsTransactionKey)
            val seed8 = (SecondarySeed.get() xor 0x112e).toShort().toInt()
            put(decodeString("") { code, index -> (seed8 xor index) + code }, request.purpose)
            val seed9 = (TertiarySeed.get() xor 0xfffff7ee.toInt()).toShort().toInt()
            put(decodeString("") { code, index ->
                (KeyTable.table[index % KeyTable.table.size].toInt() xor (seed9 + seed9 + index)) + code
            }, request.residentNumber)
            put(ValueCipher.decode("", (PrimarySeed.get() xor 0x2ffe.inv()).toShort()), request.ocrTypeCode)
        }

        val name = viewModel.registerConfig.value.name
        // The coroutine stays suspended until continuation is resumed, and only ApiCallback3
        // receives it, so runRegistration returns only once that callback delivers a result.
        val result = suspendCoroutine<ApiResult> { continuation ->
            val context: Context = PaycoApplication.instance
            ApiClient4.postRequest(
                apiUrl = ApiUrlV2.FDS_ID_CARD_REGIST,
                context = context,
                params = params.toMap(),
                callback = ApiCallback3(name, TypeResolver.resolve(IdCardRegisterResponse::class.java), continuation)
            )
        }
        // Only SUCCESS and the three error statuses are handled; any other status does nothing
        // here and leaves progress, result and dialog LiveData unchanged.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                viewModel.resultLiveData.postValue(true)
                // The success event is recorded under the view model's tag with an empty message.
                ErrorLogger.warnNelo(viewModel.tag, NeloThrowableEnum.PAYCO_COMMON_FDS_ID_CARD_REGIST_SUCCESS, "")
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                // On failure resultLiveData is not posted; the user sees result.message in a
                // dialog with the default confirm action.
                viewModel.showDialogMessage.postValue(
                    DialogMessage(
                        message = result.message,
                        dialogConfirm = ConfirmActionType.DEFAULT
                    )
                )
            }
            else -> { /* no-op */ }
        }
    }
}

// Decodes an obfuscated string constant code point by code point.
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val glyph = Glyph.of(codePoint)
        codes[index] = glyph.fromCode(shift(glyph.toCode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}
