/*
 * Sends a POST to the meal-ticket separate-all URL carrying the product code, title and device
 * language. The coroutine suspends until the response callback resumes it with an ApiResult. The
 * result's status is then mapped onto the view model. The progress flag is raised first and
 * cleared in each of the four handled status branches. On success the response data goes to
 * messageLiveData and an action broadcast is sent. On failure a confirm dialog shows the message.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class SeparateAllLambda(
    private val viewModel: MealTicketViewModel7,
    private val productCode: String,
    private val title: String
) {
    suspend fun runSeparateAll() {
        viewModel.progress.value = true
        val repo = viewModel.repository
        // suspendCoroutine pauses here until ApiResponseCallback resumes the continuation; if it
        // is never resumed, this function never returns.
        val result = suspendCoroutine<ApiResult12<Any>> { continuation ->
            val apiConfig = RequestBuilder3().apply {
                reference = ApiUrls.MEAL_TICKET.SEPARATE_ALL.url
                setMethodType(ApiUrlMethodType.POST)
                // key of the product code parameter
                val productCodeKey = run {
                    // Each parameter name is built at run time: every code point of the source
                    // string is mapped through CodePointMapper, shifted by keyA, keyB and its
                    // index n, then mapped back.
                    val keyA = (KeyBase.value() xor 0x4272).toShort()
                    val keyB = (KeyBase.value() xor 0xabd).toShort()
                    // One slot per UTF-16 char is enough, because a string never holds more code
                    // points than chars; String(codes, 0, n) keeps only the slots that were
                    // filled.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.nextCodePoint()
                        val mapper = CodePointMapper.of(cp)
                        codes[n] = mapper.fromValue(mapper.toValue(cp) + keyA + n + keyB)
                        n++
                    }
                    String(codes, 0, n)
                }
                // key of the title parameter
                val titleKey = run {
                    val key = (KeyOffset.value() xor 0x20d).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.nextCodePoint()
                        val mapper = CodePointMapper.of(cp)
                        // The mask cycles through KeyTable.keys, so with a four-entry table index
                        // 5 uses entry 1.
                        val mask = KeyTable.keys[n % KeyTable.keys.size]
                        codes[n] = mapper.fromValue(mapper.toValue(cp) - ((key + n) xor mask.toInt()))
                        n++
                    }
                    String(codes, 0, n)
                }
                // Language code of the default locale, such as en, sent as the third parameter.
                val language = java.util.Locale.getDefault().language
                // key of the language parameter
                val languageKey = run {
                    val keyA = (KeyShift.value() xor 0x5fc4).toShort()
                    val keyB = (KeyShift.value() xor 0x167e).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.nextCodePoint()
                        val mapper = CodePointMapper.of(cp)
                        codes[n] = mapper.fromValue(keyA + n + mapper.toValue(cp) - keyB)
                        n++
                    }
                    String(codes, 0, n)
                }
                // hashMapOf keeps one entry per key, so if two computed keys were equal, the later
                // value would replace the earlier one.
                params = hashMapOf(
                    productCodeKey to productCode,
                    titleKey to title,
                    languageKey to language
                )
                responseHandler = ApiResponseCallback(
                    repo.context,
                    typeOf(Any::class.java),
                    continuation
                )
            }
            // Completion is signalled only through responseHandler, which holds the continuation
            // captured above.
            ApiRequest3(apiConfig).execute()
        }
        val status: CoroutineApiStatus = result.status
        // The broadcast action name is built the same way, shifting each code point by one offset
        // key plus its position.
        val actionType = run {
            val key = (KeyOffset.value() xor 0x7666).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.nextCodePoint()
                val mapper = CodePointMapper.of(cp)
                codes[n] = mapper.fromValue(mapper.toValue(cp) - (key + n))
                n++
            }
            String(codes, 0, n)
        }
        // Branches on the enum's ordinal rather than its constants, so reordering
        // CoroutineApiStatus changes which branch runs; ordinals above 3 leave the progress flag
        // set.
        when (status.ordinal) {
            0 -> {
                viewModel.progress.value = false
                // postValue hands the data to the main thread later, while progress is set
                // directly.
                viewModel.messageLiveData.postValue(result.data)
                BroadcastHelper.sendAction(viewModel.context, actionType)
            }
            1 -> {
                viewModel.progress.value = false
                // Error code -3 still sends the broadcast before the dialog is shown, as the
                // success path does.
                if (result.errorCode == -3) {
                    BroadcastHelper.sendAction(viewModel.context, actionType)
                }
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            // Statuses 2 and 3 only clear progress and show the message; they send no broadcast.
            2, 3 -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> {}
        }
    }
}
