/*
 * Sends a POST that collects a merged meal ticket and turns the outcome into state on
 * MealTicketHomeViewModel. invoke switches the shared progress flag on, builds four request
 * parameters, and suspends until ApiResponseCallback resumes it with an ApiResult12. The result
 * status then decides which of the view model's LiveData fields change: message, completeEvent or
 * showDialogMessage. Several fields are written with setValue, so invoke must run on the main
 * thread.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

class CollectMealTicketCoroutine(
    private val vm: MealTicketHomeViewModel,
    private val mealTicketMergeId: String,
    private val mealTicketKey: String,
    private val transactionUserNo: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Set before the request so progress shows for the whole round trip; each handled status
        // branch below switches it off again.
        vm.progress.value = true
        val repository = vm.repository
        // The continuation goes to ApiResponseCallback, and the coroutine stays suspended until
        // that callback resumes it with the result inspected below.
        val result = suspendCoroutine<ApiResult12<Any>> { continuation ->
            ApiRequest3(ApiRequest3Builder().apply {
                url = ApiEndpoints.MEAL_TICKET.COLLECT_MERGED_MEAL_TICKET.url
                // request parameter names are decoded from obfuscated literals
                val mergeIdName = run {
                    // toShort keeps only the low 16 bits of the xor result, so 0x12345 would
                    // become 0x2345 before entering the per-character sum.
                    val seed = (CipherKey.value() xor 0x4fbc).toShort()
                    val offset = (CipherKey.value() xor 0x5865).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // The running index is part of the sum, so the same input character gives
                        // a different output at each position; index also counts the filled slots
                        // used by the String constructor.
                        codePoints[index] = codec.encode(seed + index + codec.decode(codePoint) + offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val ticketKeyName = run {
                    val seed = (CipherKey.value() xor 0x2a11).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // The table is reused cyclically: with four keys, position 5 takes
                        // keys[1].
                        val tableValue = CipherTable.keys[index % CipherTable.keys.size]
                        // Subtracts the table entry xor-ed with seed plus index, so the result
                        // depends on both the table and the position.
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (tableValue.toInt() xor (seed + index)))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val userNoName = run {
                    val seed = (CipherSalt.value() xor 0xffffa0b2.toInt()).toShort()
                    val offset = (CipherSalt.value() xor 0xffffbb72.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(seed + index + codec.decode(codePoint) - offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // Read at request time, so a changed device language applies to the next call; the
                // value is a lowercase ISO code such as "ko".
                val language = Locale.getDefault().language
                val languageName = run {
                    val seed = (CipherKey.value() xor 0x622a).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // A repeated name here would make the later entry overwrite the earlier one in the
                // HashMap.
                params = hashMapOf(mergeIdName to mealTicketMergeId,
                        ticketKeyName to mealTicketKey,
                        userNoName to transactionUserNo,
                        languageName to language)
                setMethod(ApiUrlMethodType.POST)
                callback = ApiResponseCallback<Any>(repository.tag, TypeUtil.typeOf(Any::class.java), continuation)
            }).execute()
        }

        // Statuses not listed fall into the empty else and change no field.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                vm.progress.value = false
                val messageResId = R.string.collect_meal_ticket_complete_message
                // the message string is looked up through reflection on the context
                val className = run {
                    val seed = (CipherSeed.value() xor 0xef8).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val contextClass = Class.forName(className)
                val methodName = run {
                    val seed = (CipherMask.value() xor 0x66c9).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(seed + seed + index + codec.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // Looks up a public method taking one primitive int, matching the string resource
                // id passed below.
                val method = contextClass.getMethod(methodName, Int::class.javaPrimitiveType)
                val message = try {
                    method.isAccessible = true
                    method.invoke(context, messageResId)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so the exception thrown by the invoked method
                    // itself leaves invoke.
                    throw e.cause!!
                }
                // postValue delivers later on the main thread while completeEvent is set at once,
                // so observers can see completeEvent before the new message.
                vm.message.postValue(message as String?)
                vm.completeEvent.value = ActionEvent(true)
            }
            CoroutineApiStatus.API_ERROR -> {
                vm.progress.value = false
                // An already-used ticket counts as finished: the server message is shown as a
                // plain message and the flow completes as on success.
                if (result.errorCode == ApiErrorCode.ERROR_CODE.ALREADY_USED.errorCode) {
                    vm.message.postValue(result.message)
                    vm.completeEvent.value = ActionEvent(true)
                } else {
                    vm.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
                    vm.completeEvent.value = ActionEvent(true)
                }
            }
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                vm.progress.value = false
                // Parse and server failures show only the dialog; completeEvent is not set, so the
                // flow is not marked complete.
                vm.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> {
            }
        }
    }

}
