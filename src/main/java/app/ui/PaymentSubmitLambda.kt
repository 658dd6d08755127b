/*
 * Builds the JSON body for a payment submission from the constructor's values, sends it as a POST
 * through ApiClient4, and suspends until ApiCallback2 resumes with an ApiResult3. Most keys and
 * some values are produced at runtime by per-character transforms driven by the Seed objects and
 * KeyTable, or by IntMath.decode. Once the call returns, the progress flag is cleared and the
 * result status is dispatched. A SubmitResult triggers an analytics event and is posted to
 * loginLiveData, while API errors are routed by code to retry, warning, error or dialog state.
 */
package app.ui

import api.ApiClient4

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

/**
 * Implements a suspend function type, so the caller runs it as a coroutine block. Each constructor
 * value becomes one request parameter or bundle entry, and useSavedCard only decides which label
 * is reported.
 */
class PaymentSubmitLambda(
    private val viewModel: PaymentViewModel4,
    private val userId: String,
    private val subValue: String,
    private val accessToken: String,
    private val deviceId: String,
    private val merchantId: String,
    private val extraValue: String,
    private val returnUrl: String,
    private val useSavedCard: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The repository tag is passed to the callback so the request is tied to this repository.
        val repository = viewModel.repository
        val tag = repository.tag
        val params = JSONObject()

        // Both values keep only the low 16 bits after the XOR, and are sign-extended again when
        // used in Int arithmetic below.
        val firstKeyMask = (SeedBeta.value() xor 0xffffc263.toInt()).toShort()
        val firstKeyStep = (SeedBeta.value() xor 0xfffffc3f.toInt()).toShort()
        // One slot per source character; the cursor walks the same source, so the length counter
        // never passes the array size.
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = CharCursor("")
        var firstKeyLength = 0
        while (firstKeyCursor.hasNext()) {
            val ch = firstKeyCursor.next()
            // The codec is chosen per character, and the same codec converts the shifted code
            // back.
            val codec = GlyphCodec.forChar(ch)
            val code = codec.toCode(ch)
            // The shift depends on the index: at index 2 with step s and mask m, a code c becomes
            // ((2 * s) xor m) + c.
            firstKeyCodes[firstKeyLength] = codec.fromCode(((firstKeyLength * firstKeyStep) xor firstKeyMask.toInt()) + code)
            firstKeyLength++
        }
        // The ints are read as Unicode code points, and String throws IllegalArgumentException if
        // any is not a valid code point.
        val firstFixedKey = String(firstKeyCodes, 0, firstKeyLength)
        params.put(
            firstFixedKey,
            IntMath.decode("", (SeedGamma.value() xor 0x2766).toShort(), (SeedGamma.value() xor 0x55a6).toShort())
        )

        // TextUtils.isEmpty is true for null or zero length, so an absent subValue leaves its key
        // out entirely.
        if (!TextUtils.isEmpty(subValue)) {
            params.put(
                IntMath.decode("", (SeedDelta.value() xor 0xffffd547.toInt()).toShort(), (SeedDelta.value() xor -13580).toShort()),
                subValue
            )
        }

        params.put(IntMath.decode("", (SeedAlpha.value() xor 0x8ed).toShort()), accessToken)

        val userIdKeyBase = (SeedEpsilon.value() xor 0x23fa).toShort()
        val userIdKeyOffset = (SeedEpsilon.value() xor 0xcc8).toShort()
        val userIdKeyCodes = IntArray("".length)
        val userIdKeyCursor = CharCursor("")
        var userIdKeyLength = 0
        while (userIdKeyCursor.hasNext()) {
            val ch = userIdKeyCursor.next()
            val codec = GlyphCodec.forChar(ch)
            val code = codec.toCode(ch)
            // The shift grows by one per character: at index 3 the code becomes base + 3 + code +
            // offset.
            userIdKeyCodes[userIdKeyLength] = codec.fromCode(userIdKeyBase + userIdKeyLength + code + userIdKeyOffset)
            userIdKeyLength++
        }
        params.put(String(userIdKeyCodes, 0, userIdKeyLength), userId)

        // This entry's key and value are both derived here and take no constructor input.
        val secondFixedKey = IntMath.decode("", (SeedBeta.value() xor -2075).toShort())
        val secondValueBase = (SeedEpsilon.value() xor 0x4a29).toShort()
        val secondValueOffset = (SeedEpsilon.value() xor 0x11f4).toShort()
        val secondValueCodes = IntArray("".length)
        val secondValueCursor = CharCursor("")
        var secondValueLength = 0
        while (secondValueCursor.hasNext()) {
            val ch = secondValueCursor.next()
            val codec = GlyphCodec.forChar(ch)
            val code = codec.toCode(ch)
            // Same per-index shift as the user id key, except the offset is subtracted: base +
            // index + code - offset.
            secondValueCodes[secondValueLength] = codec.fromCode(secondValueBase + secondValueLength + code - secondValueOffset)
            secondValueLength++
        }
        params.put(secondFixedKey, String(secondValueCodes, 0, secondValueLength))

        params.put(IntMath.decode("", (SeedZeta.value() xor -22312).toShort()), deviceId)

        // Like subValue, extraValue is sent only when it is non-empty.
        if (!TextUtils.isEmpty(extraValue)) {
            val extraKeyShift = (SeedAlpha.value() xor 0x415).toShort()
            val extraKeyCodes = IntArray("".length)
            val extraKeyCursor = CharCursor("")
            var extraKeyLength = 0
            while (extraKeyCursor.hasNext()) {
                val ch = extraKeyCursor.next()
                val codec = GlyphCodec.forChar(ch)
                val code = codec.toCode(ch)
                // The shift subtracts three times the seed plus the index: at index 1 with shift
                // k, the code becomes code - (3k + 1).
                extraKeyCodes[extraKeyLength] = codec.fromCode(code - (extraKeyShift * 3 + extraKeyLength))
                extraKeyLength++
            }
            params.put(String(extraKeyCodes, 0, extraKeyLength), extraValue)
        }

        params.put(IntMath.decode("", (SeedEta.value() xor 0x6f7c).toShort()), merchantId)

        // The anonymous TypeToken subclass captures the full type, so the callback can deserialize
        // the body as ApiResponse2.
        val type: Type = object : TypeToken<ApiResponse2>() {}.type
        // The application context is used, so the request holds no reference to a screen.
        val context: Context = PaycoApplication.instance
        // The coroutine stays suspended until ApiCallback2 resumes the continuation. Resuming it a
        // second time throws IllegalStateException.
        val result: ApiResult3 = suspendCoroutine { continuation ->
            ApiClient4.requestJson(
                ApiUrlV2.PAYMENT_SUBMIT,
                context,
                ApiUrlMethodType.POST,
                params,
                ApiCallback2(tag, type, continuation)
            )
        }

        // This is cleared before the branch, so every status, including those ignored by else,
        // stops the progress indicator.
        viewModel.progress.value = false
        // Statuses other than the ones listed fall into else, which does nothing beyond the
        // progress reset above.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                // The nullable casts let a missing body or a missing result fall through to the
                // message dialog instead of throwing.
                val response = result.data as ApiResponse2?
                val submitResult = response?.result as SubmitResult?
                if (submitResult != null) {
                    // The bundle carries the analytics parameters for the event logged below.
                    val bundle = Bundle()

                    val returnUrlKeySeed = (SeedAlpha.value() xor 0x6c12).toShort()
                    val returnUrlKeyCodes = IntArray("".length)
                    val returnUrlKeyCursor = CharCursor("")
                    var returnUrlKeyLength = 0
                    while (returnUrlKeyCursor.hasNext()) {
                        val ch = returnUrlKeyCursor.next()
                        val codec = GlyphCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // The index wraps modulo the table size, so keys longer than KeyTable
                        // reuse its values cyclically.
                        val tableValue = KeyTable.values[returnUrlKeyLength % KeyTable.values.size]
                        // The shift is ((2 * seed + index) xor tableValue), and it is added to the
                        // character's code.
                        returnUrlKeyCodes[returnUrlKeyLength] = codec.fromCode(((returnUrlKeySeed + returnUrlKeySeed + returnUrlKeyLength) xor tableValue.toInt()) + code)
                        returnUrlKeyLength++
                    }
                    bundle.putString(String(returnUrlKeyCodes, 0, returnUrlKeyLength), returnUrl)

                    val defaultLabelKeySeed = (SeedGamma.value() xor 0x4d41).toShort()
                    val defaultLabelKeyCodes = IntArray("".length)
                    val defaultLabelKeyCursor = CharCursor("")
                    var defaultLabelKeyLength = 0
                    while (defaultLabelKeyCursor.hasNext()) {
                        val ch = defaultLabelKeyCursor.next()
                        val codec = GlyphCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // The per-index amount 2 * seed + index is subtracted from each code.
                        defaultLabelKeyCodes[defaultLabelKeyLength] = codec.fromCode(code - (defaultLabelKeySeed + defaultLabelKeySeed + defaultLabelKeyLength))
                        defaultLabelKeyLength++
                    }
                    val defaultLabelKey = String(defaultLabelKeyCodes, 0, defaultLabelKeyLength)
                    // This default label is stored under its own key and is reused at the
                    // selection below.
                    val defaultLabel = IntMath.decode("", (SeedEpsilon.value() xor 0x6a8).toShort())
                    bundle.putString(defaultLabelKey, defaultLabel)

                    val savedLabelKeySeed = (SeedGamma.value() xor 0x2a14).toShort()
                    val savedLabelKeyCodes = IntArray("".length)
                    val savedLabelKeyCursor = CharCursor("")
                    var savedLabelKeyLength = 0
                    while (savedLabelKeyCursor.hasNext()) {
                        val ch = savedLabelKeyCursor.next()
                        val codec = GlyphCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // The per-index amount 3 * seed + index is added to each code.
                        savedLabelKeyCodes[savedLabelKeyLength] = codec.fromCode(savedLabelKeySeed * 3 + savedLabelKeyLength + code)
                        savedLabelKeyLength++
                    }
                    val savedLabelKey = String(savedLabelKeyCodes, 0, savedLabelKeyLength)

                    val savedLabelShift = (SeedZeta.value() xor 0xffff9a0f.toInt()).toShort()
                    val savedLabelOffset = (SeedZeta.value() xor -24700).toShort()
                    val savedLabelCodes = IntArray("".length)
                    val savedLabelCursor = CharCursor("")
                    var savedLabelLength = 0
                    while (savedLabelCursor.hasNext()) {
                        val ch = savedLabelCursor.next()
                        val codec = GlyphCodec.forChar(ch)
                        // Together with the next line, the net change is offset - shift - index;
                        // at index 0 that is just offset - shift.
                        val shifted = codec.toCode(ch) - (savedLabelShift + savedLabelLength)
                        savedLabelCodes[savedLabelLength] = codec.fromCode(shifted + savedLabelOffset)
                        savedLabelLength++
                    }
                    val savedLabel = String(savedLabelCodes, 0, savedLabelLength)
                    bundle.putString(savedLabelKey, savedLabel)

                    // Both labels are already in the bundle under their own keys, and this entry
                    // records which one applies to this submission.
                    val selectedLabel = if (useSavedCard) savedLabel else defaultLabel
                    bundle.putString(
                        IntMath.decode("", (SeedGamma.value() xor 0x35fe).toShort(), (SeedGamma.value() xor 0x5b9c).toShort()),
                        selectedLabel
                    )

                    val eventNameBase = (SeedZeta.value() xor -24418).toShort()
                    val eventNameStep = (SeedZeta.value() xor 0xffff8c1a.toInt()).toShort()
                    val eventNameCodes = IntArray("".length)
                    val eventNameCursor = CharCursor("")
                    var eventNameLength = 0
                    while (eventNameCursor.hasNext()) {
                        val ch = eventNameCursor.next()
                        val codec = GlyphCodec.forChar(ch)
                        val tableValue = KeyTable.values[eventNameLength % KeyTable.values.size]
                        // Each code is reduced by tableValue xor (index * step + base), with the
                        // table cycling as in the return URL key.
                        eventNameCodes[eventNameLength] = codec.fromCode(codec.toCode(ch) - (tableValue.toInt() xor (eventNameLength * eventNameStep + eventNameBase)))
                        eventNameLength++
                    }
                    // The event is logged before the result is published, so observers react after
                    // analytics has been recorded.
                    AnalyticsLogger.logEvent(String(eventNameCodes, 0, eventNameLength), bundle)

                    // Unlike the other outcomes, which assign value, the result is handed over
                    // with postValue.
                    viewModel.loginLiveData.postValue(submitResult)
                } else {
                    // A successful status without a SubmitResult shows the server's message with
                    // the default confirm action.
                    viewModel.showDialogMessage.value = DialogMessage2(
                        (result.data!! as ApiResponse2).message,
                        ConfirmActionType.DEFAULT
                    )
                }
            }

            CoroutineApiStatus.API_ERROR -> {
                // The body is read as ApiError, which compiles only because ApiResponse2 is
                // assignable to it.
                val apiError: ApiError = result.data!! as ApiResponse2
                val code: Int = apiError.code
                // Code 4702 publishes the try count and maximum, 4703 a warning, and 9991 an error
                // message. Any other code opens the API error dialog with its title and code.
                if (code != 4702) {
                    if (code != 4703) {
                        if (code != 9991) {
                            viewModel.apiErrorDialog.value = DialogMessage2(
                                apiError.message,
                                ConfirmActionType.DEFAULT,
                                apiError.title,
                                apiError.code
                            )
                        } else {
                            viewModel.errorLiveData.value = ErrorMessage2(apiError.message)
                        }
                    } else {
                        viewModel.warningLiveData.value = WarningMessage(apiError.message)
                    }
                } else {
                    viewModel.retryLiveData.value = RetryCounter2(
                        apiError.tryCnt,
                        apiError.maxTryCnt
                    )
                }
            }

            // Parse and server failures carry no usable body, so the message comes from the result
            // itself.
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.showDialogMessage.value = DialogMessage2(result.message, ConfirmActionType.DEFAULT)
            }

            else -> Unit
        }
    }
}
