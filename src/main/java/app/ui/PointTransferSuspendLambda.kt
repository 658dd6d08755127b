/*
 * Runs a family point transfer as a coroutine body. It shows progress, calls the view model's
 * repository to send points to the named member with the amount, memo and auth result, then
 * updates the view model from the outcome. create copies the captured values into a fresh instance
 * bound to a new continuation. invoke calls create and then invokeSuspend, which walks a
 * label-based state machine so it can resume after the suspending repository call. All of these go
 * through dispatch, whose branch depends on the call number's remainder against a divisor from
 * MersenneRandom.nextInt().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PointTransferSuspendLambda(
    @JvmField val viewModel: FamilyInviteViewModel,
    @JvmField val memberName: String,
    @JvmField val amount: Long,
    @JvmField val memo: String,
    @JvmField val authResult: FidoAuthResult,
    completion: Continuation<in PointTransferSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 before the repository call and 1 after it; any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            3 -> {
                // Returns a new instance with the same captured values, bound to the continuation
                // passed as the second argument; the copy starts at label 0.
                return PointTransferSuspendLambda(this.viewModel, this.memberName, this.amount, this.memo, this.authResult, objArr[1] as Continuation<in PointTransferSuspendLambda>?)
            }
            6 -> {
                val result = objArr[0] as Result<Any?>
                val coroutineSuspended = COROUTINE_SUSPENDED
                val apiResultT: Any?
                when (this.label) {
                    0 -> {
                        // Rethrows any failure the coroutine was started with before any work is
                        // done.
                        result.getOrThrow()
                        this.viewModel.getProgress().setValue(true)
                        // label must be 1 before the suspending call, so a later resume reads the
                        // result instead of sending again.
                        this.label = 1
                        // Missing family member info falls back to sequence 0 and an empty path
                        // and reference key.
                        apiResultT = this.viewModel.repository.sendFamilyPoint(
                            this.viewModel.familyId,
                            this.viewModel.getFamilyMemberInfo()?.familyMemberSeq ?: 0L,
                            this.memberName,
                            this.viewModel.getFamilyMemberInfo()?.paymentInflowPath ?: "",
                            this.viewModel.getFamilyMemberInfo()?.paymentReferenceKey ?: "",
                            this.amount,
                            this.memo,
                            this.authResult,
                            this as Continuation<Any?>
                        )
                        // COROUTINE_SUSPENDED means the repository will resume this object later
                        // through invokeSuspend, so it is passed up unchanged.
                        if (apiResultT === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        // On resume the call's outcome arrives in result, and getOrThrow rethrows
                        // it here if it failed.
                        apiResultT = result.getOrThrow()
                    }
                    else -> {
                        // Builds the message for an unexpected resume state
                        val key = (MersenneRandom.nextInt() xor 0xffff829a.toInt()).toShort()
                        val buffer = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            val measured = strategy.measure(code)
                            val mask = CallbackMarker.table[length % CallbackMarker.table.size].toInt()
                            val offset = key + length
                            // Each char's measured value has (key + index) xor a mask subtracted
                            // from it. The mask is cycled from CallbackMarker.table by index, e.g.
                            // index 5 with a 4-entry table uses entry 1.
                            buffer[length] = strategy.transform(measured - ((offset.inv() and mask) or (mask.inv() and offset)))
                            length++
                        }
                        throw IllegalStateException(String(buffer, 0, length))
                    }
                }
                // Both whens below test this one value. A null or any type other than TypedHolder,
                // SourceWrapper or FailureResult changes nothing.
                val apiResult = apiResultT as ApiResult10?
                val inviteViewModel: FamilyInviteViewModel = this.viewModel
                when (apiResult) {
                    is TypedHolder -> {
                        // Success case: clears progress, stores the masked owner name and returns
                        // the screen to SCREEN_DEFAULT.
                        val responseT = apiResult.value as ApiResponse3
                        inviteViewModel.getProgress().setValue(false)
                        val responseT2 = responseT.result as FamilyOwnerInfo
                        inviteViewModel.ownerName = responseT2.familyMaskedOwnerName
                        inviteViewModel.screenState.setValue(FamilyInviteViewModel.ScreenType.SCREEN_DEFAULT)
                    }
                }
                when (apiResult) {
                    is SourceWrapper -> {
                        // ApiResponse48 case: clears progress and emits the response's message as
                        // a MessageHolder4 event.
                        val source: ApiResponse48 = apiResult.source
                        inviteViewModel.getProgress().setValue(false)
                        val message = source.message
                        inviteViewModel.emitEvent(MessageHolder4(message))
                    }
                    is FailureResult -> {
                        var message2: String? = apiResult.exception.message
                        // A null or blank exception message is replaced by text built below, so
                        // the event gets a non-null message.
                        if (message2 == null || message2.isBlank()) {
                            // Fallback message when the exception carries none
                            val seed = RandomGenerator.getSeedInt()
                            val key = ((seed or 0xffffa39d.toInt()) and (seed.inv() or (-23651).inv())).toShort()
                            val buffer = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val code = cursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                // Each char becomes measured minus (key + index), and the carry
                                // loop after it adds 1 to length.
                                buffer[length] = strategy.transform(strategy.measure(code) - (key + length))
                                var carry = 1
                                while (carry != 0) {
                                    val sum = length xor carry
                                    carry = (length and carry) shl 1
                                    length = sum
                                }
                            }
                            message2 = String(buffer, 0, length)
                        }
                        // The text is wrapped as a failed ApiResponse48 with code -1 and its
                        // message emitted, like the SourceWrapper case.
                        val failure = ApiResponse48(false, -1, message2)
                        inviteViewModel.getProgress().setValue(false)
                        inviteViewModel.emitEvent(MessageHolder4(failure.message))
                    }
                }
                // Unit completes the coroutine whatever the outcome was.
                return Unit
            }
            6664 -> {
                // invoke path: builds a fresh instance for the given scope and continuation, then
                // starts it with a successful Unit so label 0 runs.
                return (create(objArr[0] as CoroutineScope?, objArr[1] as Continuation<*>) as PointTransferSuspendLambda).invokeSuspend(
                    Result.success(Unit)
                )
            }
            else -> {
                return null
            }
        }
    }

    /**
     * The value goes first and completion second, matching the copy branch's read of objArr[1].
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(521593, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(746594, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(169826, result)
    }

    fun dispatchCall(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
