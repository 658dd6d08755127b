/*
 * Coroutine body that loads method selection info for a query and posts the outcome to the view
 * model: it sets progress to true, calls repository.fetchMethodSelectInfo, sets progress back to
 * false, then publishes to methodInfoLiveData on a success code or posts a ConfirmRequest to
 * showDialogMessage otherwise. create, invoke and invokeSuspend all go through runBranch, where a
 * code reduced modulo a MersenneRandom-derived value chooses the case. label records whether the
 * request has been started, so a resumption skips the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

    class SubmitRequestLambda(
    @JvmField val `$viewModel`: PaymentMethodViewModel,
    @JvmField val `$query`: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and is set to 1 just before the suspending call, so a resume lands in the second
     * branch.
     */
    @JvmField
    var label = 0

    private fun runBranch(
        p: Int,
        vararg args: Any?,
    ): Any? {
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            3 -> {
                val completion = args[1] as Continuation<Any?>
                // Each create call makes a fresh instance with the same view model and query, so
                // its label starts again at 0.
                return SubmitRequestLambda(`$viewModel`, `$query`, completion)
            }

            6664 -> {
                val p1 = args[0] as CoroutineScope
                val p2 = args[1] as Continuation<Unit>
                // invoke creates a new instance and runs its first step at once with a successful
                // Unit result.
                return (this.create(p1, p2) as SubmitRequestLambda).invokeSuspend(Result.success(Unit))
            }

            6 -> {
                var `$result`: Any? = args[0]
                val suspended = COROUTINE_SUSPENDED
                // label 0 starts the request, label 1 resumes with its response
                when (label) {
                    0 -> {
                        (`$result` as Result<Any?>).getOrThrow()
                        `$viewModel`.progress.value = true

                        label = 1
                        `$result` = `$viewModel`.repository.fetchMethodSelectInfo(`$query`, this)
                        // If the repository suspends, COROUTINE_SUSPENDED is returned and the body
                        // runs again later with label 1; otherwise the response falls through
                        // immediately.
                        if (`$result` === suspended) {
                            return suspended
                        }
                    }

                    1 -> `$result` = (`$result` as Result<Any?>).getOrThrow()

                    else -> throw IllegalStateException(
                        MessageDecoder.decode(
                            "",
                            (KeyProvider.nextInt() xor 0x45bd).toShort(),
                            (KeyProvider.nextInt() xor 0x5cc3).toShort()
                        )
                    )
                }

                // The response must be an ApiResult10; progress is set back to false only after
                // this cast succeeds.
                `$result` as ApiResult10
                `$viewModel`.progress.value = false
                val `$this$collectIn` = `$viewModel`

                // A TypedHolder whose value passes isSuccessCode publishes its result; any other
                // code posts a dialog with its message and title.
                if (`$result` is TypedHolder) {
                    val result = `$result`.value
                    if (result.isSuccessCode()) {
                        `$this$collectIn`.methodInfoLiveData.value = result.result
                    } else {
                        `$this$collectIn`.showDialogMessage.value = ConfirmRequest(
                            message = result.message,
                            confirmActionType = ConfirmActionType.DEFAULT,
                            title = result.title
                        )
                    }
                }

                // This check runs separately from the TypedHolder one, so a result matching none
                // of the three types leaves both live data values unchanged.
                if (`$result` is SourceWrapper) {
                    val error = `$result`.source
                    `$this$collectIn`.showDialogMessage.value = ConfirmRequest(
                        message = error.message,
                        confirmActionType = ConfirmActionType.DEFAULT
                    )
                } else if (`$result` is FailureResult) {
                    var message = `$result`.exception.message
                    // Both null and whitespace-only messages, such as "  ", are replaced by the
                    // fallback text.
                    if (message.isNullOrBlank()) {
                        // fallback text used when the exception carries no message
                        val key = (SeedGenerator.nextInt() xor 0x3712).toShort()
                        val offset = (SeedGenerator.nextInt() xor 0x6cc9).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = GlyphTable.of(codePoint)
                            val ordinal = glyph.toOrdinal(codePoint)
                            // Each character is shifted back by key plus its position plus offset,
                            // so index 0 subtracts key + offset and index 1 subtracts one more.
                            codePoints[index] = glyph.fromOrdinal(ordinal - (key + index) - offset)
                            index++
                        }
                        message = String(codePoints, 0, index)
                    }
                    // The error is built with false and -1 alongside the message, but only the
                    // message reaches the dialog, which gets no title.
                    val error = ErrorInfo3(false, -1, message)
                    `$this$collectIn`.showDialogMessage.value = ConfirmRequest(
                        message = error.message,
                        confirmActionType = ConfirmActionType.DEFAULT
                    )
                }
                return Unit
            }

            else -> return null
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        runBranch(1055313, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = runBranch(649554, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = runBranch(824846, result)

    fun dispatch(
        p: Int,
        vararg args: Any?,
    ): Any? = runBranch(p, *args)
}
