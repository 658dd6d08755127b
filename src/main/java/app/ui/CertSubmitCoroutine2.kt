/*
 * Posts certificate keypad data, an access token, a timestamp and a PIN key to ApiUrlV2.VM as
 * JSON, then turns the response into view-model state. Every public entry point forwards to
 * dispatch, which picks a branch from the id modulo a divisor computed at call time. One branch
 * clones the lambda with a new completion, one runs the state machine, and one creates a copy and
 * starts it with Unit. The state machine keys off label: at 0 it builds and sends the request and
 * may suspend on a SafeContinuation, and at 1 it resumes with the result. Both paths then clear
 * progress and publish either contactsState or errorEvent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

class CertSubmitCoroutine2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set on each new copy from the value handed to create.
     */
    var scopeHolder: Any? = null
    /**
     * Resume point of the state machine: 0 before the request is sent, 1 after it suspended; any
     * other value makes the run branch throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * The view model and the captured inputs below are passed unchanged into every copy, so a
     * restarted coroutine sends the same request.
     */
    val viewModel: CertificationViewModel
    val cert: NumberKeypadInfo.CertData?
    val secondCert: NumberKeypadInfo.CertData?
    val accessToken: String
    val pinKey: String
    val timestamp: Long
    val simpleFlag: Boolean

    /**
     * Arity 2 matches the scope and completion pair that create and invoke receive; the completion
     * is widened to Continuation<Any?> for the superclass.
     */
    constructor(
        viewModel: CertificationViewModel,
        cert: NumberKeypadInfo.CertData?,
        secondCert: NumberKeypadInfo.CertData?,
        accessToken: String,
        pinKey: String,
        timestamp: Long,
        simpleFlag: Boolean,
        continuation: Continuation<in CertSubmitCoroutine2>?,
    ) : super(2, continuation as Continuation<Any?>?) {
        this.viewModel = viewModel
        this.cert = cert
        this.secondCert = secondCert
        this.accessToken = accessToken
        this.pinKey = pinKey
        this.timestamp = timestamp
        this.simpleFlag = simpleFlag
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The result of dispatch is cast to Continuation<Unit>; when the copy branch runs, that
        // result is a fresh instance bound to the completion.
        return dispatch(1140223, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(443344, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(861236, result)
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Members are selected by id modulo a runtime-derived divisor.
    private fun dispatch(`_sel`: Int, vararg `_a`: Any?): Any? {
        // The divisor is 0x586c8949 xor the next random int, so the branch is decided at call
        // time; a remainder that matches no key yields null.
        return when (`_sel` % (0x586c8949.xor(RandomGenerator.nextInt()))) {
            3 -> {
                val value = `_a`[0]
                val completion = `_a`[1] as Continuation<in CertSubmitCoroutine2>
                // A fresh instance gets its own label starting at 0, so each start runs the
                // request from the beginning.
                val copy = CertSubmitCoroutine2(viewModel, cert, secondCert, accessToken, pinKey, timestamp, simpleFlag, completion)
                copy.scopeHolder = value
                copy
            }
            6 -> {
                val outcome = `_a`[0] as Result<Any?>
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(
                            MessageDecoder.decode(
                                "",
                                (SeedProvider3.computeIntHash() xor 0x36b2).toShort(),
                                (SeedProvider3.computeIntHash() xor 0x7e80).toShort()
                            )
                        )
                    }
                    // getOrThrow rethrows a failed request, so the handling below only sees a
                    // successful value.
                    response = outcome.getOrThrow()
                } else {
                    // The first pass still checks the incoming result, so a failure passed to the
                    // first resume is thrown before anything is sent.
                    outcome.getOrThrow()
                    // Progress is shown before the request and cleared again once a response
                    // arrives.
                    viewModel.progress.value = true
                    val repository = CertificationViewModel.getRepository(viewModel)
                    val firstCert = cert
                    val nextCert = secondCert
                    // label must become 1 before suspending, so the resuming call takes the other
                    // branch.
                    label = 1
                    // intercepted() resumes through the scope's dispatcher, and SafeContinuation
                    // accepts a resume that arrives either before or after getOrThrow is called.
                    val safeContinuation = SafeContinuation(this.intercepted())
                    // Request body map: keys are built at runtime and values come from the
                    // captured fields.
                    val params = HashMap<Any?, Any?>()

                    // Request keys and the fixed client value are decoded from encoded code points.
                    val clientKeySeed = (RandomGenerator.nextInt() xor 0xffffa59e.toInt()).toShort()
                    val clientKeyShift = (RandomGenerator.nextInt() xor 0xffff953c.toInt()).toShort()
                    val clientKey = Sha256Util.decodeString("", clientKeySeed, clientKeyShift)
                    val clientSeed = (IntSeedSource.seed() xor 0x3fe5).toShort()
                    val clientChars = IntArray("".length)
                    val clientCursor = StringCursor("")
                    var clientLength = 0
                    while (clientCursor.hasNext()) {
                        val codePoint = clientCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        // Each character comes from the strategy picked for its code point,
                        // applied to the seed xor the index plus the measured shift.
                        clientChars[clientLength] = strategy.transform((clientSeed.toInt() xor clientLength) + strategy.measure(codePoint))
                        clientLength++
                    }
                    // The fixed client value is stored under the key decoded just above.
                    params[clientKey] = String(clientChars, 0, clientLength)

                    val dataSeed = (IndexSeedSource.seed() xor -28282).toShort()
                    val dataChars = IntArray("".length)
                    val dataCursor = StringCursor("")
                    var dataLength = 0
                    while (dataCursor.hasNext()) {
                        val codePoint = dataCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val shift = strategy.measure(codePoint)
                        // Table entries repeat every values.size characters because the index is
                        // taken modulo the table size.
                        val tableValue = ShortTable.values[dataLength % ShortTable.values.size]
                        // The offset is twice the seed plus the index; for example, seed 5 at
                        // index 3 gives 13.
                        val offset = dataSeed + dataSeed + dataLength
                        dataChars[dataLength] = strategy.transform((tableValue.toInt() xor offset) + shift)
                        dataLength++
                    }
                    val dataKey = String(dataChars, 0, dataLength)

                    val idSeed = (MaskSeedSource.seed() xor 0x21fa.inv()).toShort()
                    val idChars = IntArray("".length)
                    val idCursor = StringCursor("")
                    var idLength = 0
                    while (idCursor.hasNext()) {
                        val codePoint = idCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val shift = strategy.measure(codePoint)
                        // This key subtracts twice the seed plus the index from the shift instead
                        // of adding it.
                        idChars[idLength] = strategy.transform(shift - (idSeed + idSeed + idLength))
                        idLength++
                    }
                    val idKey = String(idChars, 0, idLength)

                    // Each certificate becomes a nested map of keypad id and fincData; a null
                    // certificate leaves its entry out of the body.
                    if (firstCert != null) {
                        val certParams = HashMap<Any?, Any?>()
                        certParams[idKey] = firstCert.keypadId
                        certParams[dataKey] = firstCert.fincData
                        params[ShortDecoder.decode("", (SeedProvider3.computeIntHash() xor 0x5242).toShort())] = certParams
                    }
                    // The second certificate uses the same inner keys under a different outer key.
                    if (nextCert != null) {
                        val certParams = HashMap<Any?, Any?>()
                        certParams[idKey] = nextCert.keypadId
                        certParams[dataKey] = nextCert.fincData
                        params[TextUtils.decodeWithPrefix("", (MaskSeedSource.seed() xor 0x66dc.inv()).toShort())] = certParams
                    }
                    params[DualDecoder.decode(
                        "",
                        (MaskSeedSource.seed() xor -12873).toShort(),
                        (MaskSeedSource.seed() xor -2594).toShort()
                    )] = accessToken

                    val timeSeed = (ShiftSeedSource.seed() xor 0x3fb2).toShort()
                    val timeStep = (ShiftSeedSource.seed() xor 0x2c7a).toShort()
                    val timeChars = IntArray("".length)
                    val timeCursor = StringCursor("")
                    var timeLength = 0
                    while (timeCursor.hasNext()) {
                        val codePoint = timeCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val shift = strategy.measure(codePoint)
                        // The offset grows by timeStep per character; for example, index 3 with
                        // step 4 gives 12 before the xor with timeSeed.
                        val scaled = timeLength * timeStep
                        timeChars[timeLength] = strategy.transform((timeSeed.toInt() xor scaled) + shift)
                        timeLength++
                    }
                    // The timestamp is sent as its decimal string.
                    params[String(timeChars, 0, timeLength)] = timestamp.toString()
                    params[DualDecoder.decodeAlt(
                        "",
                        (ShiftSeedSource.seed() xor 0x4ad4).toShort(),
                        (ShiftSeedSource.seed() xor 0x31f8).toShort()
                    )] = pinKey

                    // The request is a POST whose callback resumes safeContinuation with the
                    // response.
                    val request = ApiRequest9()
                    request.url = ApiUrlV2.VM.url
                    request.setMethod(ApiUrlMethodType.POST)
                    request.body = JSONObject(params)
                    request.callback = ApiCallContinuation(repository.apiHost, TypeResolver.resolve(Any::class.java), safeContinuation)
                    ApiExecutor(request).execute()
                    // This returns the response at once if the callback already resumed, otherwise
                    // COROUTINE_SUSPENDED.
                    val value = safeContinuation.getOrThrow()
                    if (value === COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(this)
                    }
                    if (value === suspended) {
                        // Returning here suspends; invokeSuspend is called again later with label
                        // 1.
                        return suspended
                    }
                    response = value
                }
                // Both paths treat the response as an ApiResult12.
                val apiResult = response as ApiResult12
                // Progress is cleared before branching, so it resets on success and on error
                // alike.
                viewModel.progress.value = false
                when (apiResult.status) {
                    CoroutineApiStatus.SUCCESS -> {
                        // On success the view model moves on with the second certificate and
                        // simpleFlag.
                        viewModel.contactsState.value = CertKeypadParams(secondCert, simpleFlag)
                    }
                    CoroutineApiStatus.API_ERROR -> {
                        // API_ERROR uses the code, title and message from the response body when
                        // present; otherwise it reports -1 with the result's message.
                        val error = apiResult.data as PaycoAuthResponse2?
                        if (error != null) {
                            viewModel.errorEvent.value = PaymentErrorInfo(error.code, error.title, error.message)
                        } else {
                            viewModel.errorEvent.value = PaymentErrorInfo(-1, null, apiResult.message)
                        }
                    }
                    else -> {
                        viewModel.errorEvent.value = PaymentErrorInfo(-1, null, apiResult.message)
                    }
                }
                Unit
            }
            6664 -> {
                // This branch builds an instance through create and runs its first step at once
                // with Result.success(Unit).
                val scope = `_a`[0] as CoroutineScope
                val completion = `_a`[1] as Continuation<*>
                (create(scope, completion) as CertSubmitCoroutine2).invokeSuspend(Result.success(Unit))
            }
            else -> null
        }
    }
}
