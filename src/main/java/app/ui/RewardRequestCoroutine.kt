/*
 * Runs the reward request as a suspend lambda over a CoroutineScope. It builds a POST parameter
 * map, suspends until the API callback resumes it, then turns the outcome into view-model updates.
 * invoke hands a fixed id to dispatch. One branch copies the object with a bound scope, another
 * performs the request, and a third chains the two. All UI effects go through the view model's
 * progress, detailData, message and showDialogMessage holders.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.network.common.CommonCodeEnum
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class RewardRequestCoroutine  constructor(  val viewModel: MealTicketViewModel8,  val token: String?,  val extra: String?,  val category:String): suspend (CoroutineScope) -> Unit {
    /**
     * Set only on copies made by the scope-binding branch; an instance built by its constructor
     * leaves it null.
     */
    private var scope: CoroutineScope? = null

    // Call ids are reduced modulo a runtime key before being routed
    private suspend fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            3 -> {
                // The copy keeps the same constructor values, so it sends this instance's token,
                // extra and category.
                val newScope = args[0] as CoroutineScope?

                val copy = RewardRequestCoroutine(this@RewardRequestCoroutine.viewModel, this@RewardRequestCoroutine.token, this@RewardRequestCoroutine.extra, this@RewardRequestCoroutine.category)
                copy.scope = newScope
                return copy
            }
            6 -> {
                val repository = viewModel.repository
                // Resolved before suspending and sent as a parameter value further down.
                val apiKey = ApiUrlKeys.keyOf(ApiUrlV2.REWARD_REQUEST)
                // Sends the request and suspends until the API callback resumes it
                val response = suspendCoroutine<ApiResult12<PaycoAuthResponse2>> { continuation ->
                    val params = HashMap<String, String>()
                    // The token entry is added only when token is non-null; otherwise its key is
                    // absent.
                    if (token != null) {
                        val saltA = SaltSource.current()
                        val keyA = ((-13216).inv() and saltA or (saltA.inv() and 0x339f.inv())).toShort()
                        val saltB = SaltSource.current()
                        val keyB = ((saltB or 0xffffc2d3.toInt()) and (saltB.inv() or (-15661).inv())).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forChar(codePoint)
                            val decoded = codec.decode(codePoint)
                            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                            val step = index * keyB
                            // (step and keyA) + (step or keyA) equals step + keyA; for 5 and 3 it
                            // is 1 + 7 = 8. That sum is xored with the cycled table entry and
                            // subtracted.
                            codes[index] = codec.encode(decoded - (tableKey.toInt() xor ((step and keyA.toInt()) + (step or keyA.toInt()))))
                            index++
                        }
                        params[String(codes, 0, index)] = token
                    }

                    // Like the token, extra is sent only when it is present.
                    if (extra != null) {
                        val maskA = MaskSource.current()
                        val maskB = MaskSource.current()
                        // Since (-8185).inv() is 0x1ff8, the first key argument equals (maskA xor
                        // 0x1ff8).inv() cut to 16 bits.
                        params[KeyedStringDecoder.decode("",
                            ((-8185).inv() and maskA or (maskA.inv() and 0x1ff8.inv())).toShort(),
                            ((maskB or 0xfffff075.toInt()) and (maskB.inv() or (-3979).inv())).toShort())] = extra
                    }

                    val fixedKey = StringDecoder.decodeShifted("", (ShiftSource.current() xor 0x55c8).toShort())
                    val offsetA = OffsetSource.current()
                    // (o or m) and (o.inv() or m.inv()) is o xor m, with m 0x7374 (29556) here and
                    // 0x526b (21099) for shiftB; both are added to every code point.
                    val shiftA = ((offsetA or 0x7374) and (offsetA.inv() or 29556.inv())).toShort()
                    val offsetB = OffsetSource.current()
                    val shiftB = ((offsetB or 0x526b) and (offsetB.inv() or 21099.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forChar(codePoint)
                        val decoded = codec.decode(codePoint)
                        codes[index] = codec.encode(shiftA + index + decoded + shiftB)
                        index++
                    }
                    // This entry is always added, as are the category and apiKey entries below.
                    params[fixedKey] = String(codes, 0, index)

                    val categoryMask = MaskSource.current()
                    params[IntMath.decode("",
                        ((categoryMask or 0xffffcfc0.toInt()) and (categoryMask.inv() or (-12352).inv())).toShort())] = category

                    val apiKeyMaskA = MersenneRandom.nextInt()
                    val apiKeyMaskB = MersenneRandom.nextInt()
                    params[PairedStringDecoder.decode("",
                        ((apiKeyMaskA or 0xffffbe20.toInt()) and (apiKeyMaskA.inv() or (-16864).inv())).toShort(),
                        ((apiKeyMaskB or 0xffff9ccd.toInt()) and (apiKeyMaskB.inv() or (-25395).inv())).toShort())] = apiKey

                    // An anonymous TypeToken subclass keeps the generic type at runtime, so the
                    // response can be parsed as PaycoAuthResponse2.
                    val responseType: Type = object : TypeToken<PaycoAuthResponse2?>() {}.type
                    val data = RequestBuilder3().apply{
                        reference = ApiUrlV2.REWARD_REQUEST.toUrl()
                        // Lists the terms-agreement code among the result codes; the API_ERROR
                        // branch below checks the same 777010 value.
                        resultCodes = listOf(CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010)
                        setMethodType(ApiUrlMethodType.POST)
                        this.params = params
                        // The handler holds the continuation, so the coroutine stays suspended
                        // until it is resumed with an ApiResult12.
                        responseHandler = ApiCallContinuation(repository.requestTag,responseType,continuation)
                    }
                    ApiRequest3(data).execute()
                }

                // Progress is cleared before any status is handled, including statuses that fall
                // into the empty else.
                viewModel.progress.value = false
                when (response.status) {
                    CoroutineApiStatus.SUCCESS -> {
                        response.data?.let {
                            // Only the first entry of result.methods is posted; nothing is posted
                            // when data is null.
                            viewModel.detailData.postValue(it.result.methods[0])
                        }
                    }

                    CoroutineApiStatus.API_ERROR -> {
                        // run yields Unit when data is non-null and the safe call yields null
                        // otherwise, so handled tells whether the response carried a body.
                        val handled: Unit? = response.data?.run{
                            // Code 777010 switches to the terms view type instead of showing a
                            // dialog.
                            if(code == 777010) {
                                viewModel.message.value = termsViewType
                            } else {
                                viewModel.showDialogMessage.value = ConfirmRequest(message, ConfirmActionType.DEFAULT)
                            }
                            Unit
                        }
                        if (handled == null) {
                            // Without a body, the dialog falls back to the top-level response
                            // message.
                            viewModel.showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)

                        }
                    }
                    CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                        viewModel.showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
                    }
                    else -> {}
                }


                return Unit
            }
            6664 -> {
                // Builds a copy through dispatch with the given scope, then dispatches on that
                // copy; the cast throws if the first call returns anything but a
                // RewardRequestCoroutine.
                val copy = dispatch(849103, args[0])
                return (copy as RewardRequestCoroutine).dispatch(351776, Unit)
            }
        }

        // Unmatched remainders return null.
        return null
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        dispatch(1146884, coroutineScope)
    }

    suspend fun dispatchCall(key: Int, vararg args: Any?): Any? = dispatch(key, *args)

}
