/*
 * Sends a point-card save request and reports the outcome through a PointCardSaveViewModel's
 * LiveData. execute turns progress on and builds a request body map whose keys are strings
 * computed at runtime from seed providers. It nests amount and orderId in a second map, then
 * suspends while ApiExecutor posts the JSON to the point-card save URL. Once the callback resumes
 * the coroutine, progress is turned off. The status then decides whether the view model receives
 * the result, a dialog message, or an error alert whose retry calls savePointCard with the same
 * arguments.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import app.ui.ApiCallContinuation
import app.ui.ApiExecutor
import app.ui.ApiRequest
import app.ui.ApiResponse
import app.ui.ApiResult
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DialogMessage
import app.ui.ErrorAlert
import app.ui.PointCardSaveInfoTypeToken
import app.ui.PointCardSaveViewModel
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderX
import app.ui.ShortTable
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderLowerU
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderU
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * Holds the thirteen request values as immutable fields, so execute and the retry lambdas both
 * resend exactly what was first passed in.
 */
internal class PaymentRequestCoroutine  (
    private val viewModel: PointCardSaveViewModel,
    private val merchantId: String,
    private val payerName: String,
    private val cardNumber: String,
    private val expiryDate: String,
    private val productName: String,
    private val reservedKeyOne: String,
    private val reservedKeyTwo: String,
    private val reservedKeyThree: String,
    private val memo: String,
    private val extraParam: String,
    private val callbackUrl: String,
    private val amount: Long,
    private val orderId: String
){


    /**
     * Must run inside a coroutine; progress stays true from the first line until the continuation
     * is resumed, so a callback that never resumes leaves progress set.
     */
    suspend fun execute() {
        viewModel.getProgress().setValue(true)
        viewModel.repository

        // Request field names are decoded at runtime
        val map: MutableMap<Any, Any> = HashMap()
        // Most inline keys follow one loop pattern: walk the code points, convert each through the
        // codec chosen for it, shift the number by seed-derived values and the position, and
        // convert back; this one adds offset, index and shift.
        map[run {
            val seedOne = SeedProviderV.seed()
            // Seeds are mixed bitwise with constants and narrowed with toShort, so only the low 16
            // bits survive, and toInt sign-extends them back to Int.
            val offset = ((seedOne or 0xffff8443.toInt()) and (seedOne.inv() or (-31677).inv())).toShort().toInt()
            val seedTwo = SeedProviderV.seed()
            val shift = (((-3301).inv() and seedTwo) or (seedTwo.inv() and 0xce4.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.charToValue(codePoint)
                val base = offset + index
                // (a and b) + (a or b) equals a + b; with base 5 and value 3 that is 1 + 7 = 8.
                var sum = (base and value) + (base or value)
                var carry = shift
                // Adds shift without the + operator: xor keeps the sum bits and the shifted and
                // carries into the next round; 6 plus 3 goes to 5 carry 4, then 1 carry 8, then 9
                // carry 0.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[index] = codec.valueToChar(sum)
                // (index and 1) + (index or 1) is index + 1, by the same identity as above.
                index = (index and 1) + (index or 1)
            }
            // Builds the key from only the first index entries of codePoints, the part the loop
            // filled.
            String(codePoints, 0, index)
        }] = merchantId
        // Other keys come from StringDecoder helpers fed with the same kind of seed-derived Short;
        // what each returns is decided inside those helpers.
        map[run {
            val seed = SeedProviderX.seed()
            StringDecoderLowerU.decode("", ((seed or 0xfffff4b5.toInt()) and (seed.inv() or (-2891).inv())).toShort())
        }] = payerName
        map[run {
            val seedOne = SeedProviderX.seed()
            val seedTwo = SeedProviderX.seed()
            // This decoder takes two separately mixed seeds, each drawn with its own SeedProviderX
            // call.
            StringDecoderJ.decode(
                "",
                (((-3751).inv() and seedOne) or (seedOne.inv() and 0xea6.inv())).toShort(),
                ((seedTwo or 0xffffded6.toInt()) and (seedTwo.inv() or (-8490).inv())).toShort()
            )
        }] = cardNumber
        map[run {
            val seed = SeedProviderV.seed()
            StringDecoderM.decodeKey("", (((-20492).inv() and seed) or (seed.inv() and 0x500b.inv())).toShort())
        }] = expiryDate
        map[run {
            val seed = SeedProviderV.seed()
            val offset = (((-31932).inv() and seed) or (seed.inv() and 0x7cbb.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.charToValue(codePoint)
                // After the carry loop adds offset again, sum is 3 × offset, so each value drops
                // by 3 × offset + index; with offset 2 at index 1 it drops by 7.
                var sum = offset + offset
                var carry = offset
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[index] = codec.valueToChar(value - (sum + index))
                // This carry loop adds 1 to index without using the + operator.
                var step = 1
                while (step != 0) {
                    val partial = index xor step
                    step = (index and step) shl 1
                    index = partial
                }
            }
            String(codePoints, 0, index)
        }] = productName
        map[run {
            val seed = SeedProviderT.seed()
            StringDecoderH.decode("", ((seed or 0xffffdbd6.toInt()) and (seed.inv() or (-9258).inv())).toShort())
        }] = reservedKeyOne
        map[run {
            val seedOne = SeedProviderT.seed()
            val mask = ((seedOne or 0xffffa5ff.toInt()) and (seedOne.inv() or (-23041).inv())).toShort().toInt()
            val seedTwo = SeedProviderT.seed()
            val factor = (((-16321).inv() and seedTwo) or (seedTwo.inv() and 0x3fc0.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts (index × factor) xor mask, so the amount changes with position; at
                // index 0 it is just mask.
                codePoints[index] = codec.valueToChar(codec.charToValue(codePoint) - ((index * factor) xor mask))
                index++
            }
            String(codePoints, 0, index)
        }] = reservedKeyTwo
        map[run {
            val offset = (SeedProviderK.seed() xor 0x4c17).toShort().toInt()
            val seed = SeedProviderK.seed()
            val shift = ((seed or 0xf72) and (seed.inv() or 3954.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts offset + index and then shift from the character's value before
                // converting back.
                codePoints[index] = codec.valueToChar(codec.charToValue(codePoint) - (offset + index) - shift)
                var step = 1
                while (step != 0) {
                    val partial = index xor step
                    step = (index and step) shl 1
                    index = partial
                }
            }
            String(codePoints, 0, index)
        }] = reservedKeyThree
        map[run {
            val seed = SeedProviderK.seed()
            val mask = ((seed or 0x32d1) and (seed.inv() or 13009.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // (mask or index) and (mask.inv() or index.inv()) is mask xor index, which is
                // added to the value; mask 4 and index 1 give 5 & -1 = 5.
                codePoints[index] = codec.valueToChar(((mask or index) and (mask.inv() or index.inv())) + codec.charToValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }] = run {
            val seed = SeedProviderS.seed()
            val offset = ((16161.inv() and seed) or (seed.inv() and 0x3f21)).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.charToValue(codePoint)
                // Table entries repeat cyclically, because index is taken modulo the table size.
                val tableEntry = ShortTable.values[index % ShortTable.values.size].toInt()
                // (offset and offset) + (offset or offset) is 2 × offset, and the loop then adds
                // index; offset 3 at index 2 gives 8, which is xor-ed with the table entry before
                // the character value is added.
                var sum = (offset and offset) + (offset or offset)
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[index] = codec.valueToChar((tableEntry xor sum) + value)
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
        // The memo key comes from StringDecoderU with a Short mixed from SeedProviderQ.
        map[run {
            val seed = SeedProviderQ.seed()
            StringDecoderU.decode("", (((-28954).inv() and seed) or (seed.inv() and 0x7119.inv())).toShort())
        }] = memo
        map[run {
            val offset = (SeedProviderS.seed() xor 0x7ac0).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.charToValue(codePoint)
                val base = offset + index
                // Adds base to the character value through the and/or identity, giving value +
                // offset + index.
                codePoints[index] = codec.valueToChar((base and value) + (base or value))
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }] = extraParam
        map[run {
            val seed = SeedProviderX.seed()
            StringDecoderL.decode("", ((seed or 0xffffdcc0.toInt()) and (seed.inv() or (-9024).inv())).toShort())
        }] = callbackUrl
        // map2 collects amount and orderId; it is placed into the outer map under its own computed
        // key further down.
        val map2: MutableMap<Any, Any> = HashMap()
        map2[run {
            val seedOne = SeedProviderT.seed()
            val seedTwo = SeedProviderT.seed()
            StringDecoderN.decodeKey(
                "",
                (((-26537).inv() and seedOne) or (seedOne.inv() and 0x67a8.inv())).toShort(),
                (((-3385).inv() and seedTwo) or (seedTwo.inv() and 0xd38.inv())).toShort()
            )
        }] = amount
        map2[run {
            val mask = (SeedProviderH.seed() xor 0x6994).toShort().toInt()
            val factor = (SeedProviderH.seed() xor 0x62cd).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                var value = codec.charToValue(codePoint)
                // Starts from (index × factor) xor mask and adds the character value with the
                // carry loop, which uses value itself as the carry and consumes it.
                var sum = (index * factor) xor mask
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codePoints[index] = codec.valueToChar(sum)
                index++
            }
            String(codePoints, 0, index)
        }] = orderId
        // Nesting map2 here makes amount and orderId a nested object in the request JSON, because
        // JSONObject wraps Map values as JSONObject.
        map[run {
            val seedOne = SeedProviderQ.seed()
            val seedTwo = SeedProviderQ.seed()
            StringDecoderN.decodeGroupKey(
                "",
                ((seedOne or 0xffffc361.toInt()) and (seedOne.inv() or (-15519).inv())).toShort(),
                (((-29289).inv() and seedTwo) or (seedTwo.inv() and 0x7268.inv())).toShort()
            )
        }] = map2
        // requestBodyMap is the same HashMap instance, not a copy; if two computed keys were
        // equal, the later put would have replaced the earlier value silently.
        val requestBodyMap = map

        var result: ApiResult<Any>;

        // The Type from the token object is handed to ApiCallContinuation together with the
        // continuation.
        val type = PointCardSaveInfoTypeToken().type
        // suspendCoroutine gives its continuation to ApiCallContinuation and suspends until that
        // continuation is resumed; the resumed value becomes result.
        result = suspendCoroutine { coroutineContinuation ->
            val apiRequest2 = ApiRequest().apply {
                URL = ApiUrlV2.Companion.pointCardSaveUrl()
                // JSONObject(Map) converts the whole map, including the nested map2, into the POST
                // parameters.
                params = JSONObject(requestBodyMap)
                methodType = ApiUrlMethodType.POST
                // The callback's first argument is a runtime-built string from StringDecoderM,
                // paired with the response type and the continuation to resume.
                callback = ApiCallContinuation(
                    StringDecoderM.decodeName("", (SeedProviderS.seed() xor 0x1f29).toShort()),
                    type,
                    coroutineContinuation
                )
            }
            // execute only starts the request; the outcome arrives later through the callback, not
            // as a return value.
            ApiExecutor(apiRequest2).execute()
        }

        // Progress is cleared before the branches, so every outcome below ends with it off.
        viewModel.getProgress().setValue(false)

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                // The nullable cast yields null when data is missing but throws ClassCastException
                // if data has another type; null data on success publishes nothing.
                val apiResponse = result.data as ApiResponse<Any>?
                if (apiResponse != null) {
                    (viewModel.getSaveResult() as MutableLiveData<Any>).value = apiResponse.result
                }
            }

            // An API error that carries a response shows its message as a confirm dialog with the
            // default action; without a response it falls back to a retry alert.
            CoroutineApiStatus.API_ERROR -> {
                val apiResponse = result.data as ApiResponse<Any>?
                if (apiResponse != null) {
                    viewModel.getShowDialogMessage().setValue(
                        ConfirmRequest(
                            apiResponse.message,
                            ConfirmActionType.DEFAULT,
                            apiResponse.payerName
                        )
                    )
                } else {
                    // The ErrorAlert lambda calls savePointCard with all thirteen stored values,
                    // so a retry submits the same inputs again.
                    viewModel.getState().setValue(ErrorAlert(-1) {
                        viewModel.savePointCard(
                            merchantId, payerName, cardNumber, expiryDate, productName, reservedKeyOne,
                            reservedKeyTwo, reservedKeyThree, memo, extraParam, callbackUrl, amount, orderId
                        )
                    })
                }
            }

            else -> {
                // Any status other than SUCCESS or API_ERROR gets the same retry alert as an API
                // error without a response.
                viewModel.getState().setValue(ErrorAlert(-1) {
                    viewModel.savePointCard(
                        merchantId, payerName, cardNumber, expiryDate, productName, reservedKeyOne,
                        reservedKeyTwo, reservedKeyThree, memo, extraParam, callbackUrl, amount, orderId
                    )
                })
            }
        }
    }
}
