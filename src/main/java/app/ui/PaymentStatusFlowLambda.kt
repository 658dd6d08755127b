/*
 * A suspend lambda that takes a FlowCollector, fetches a coupon result and emits it, refreshing
 * and fetching again when the repository asks for it. A first fetch through
 * couponService.fetch(key, category) is checked with needsRefresh. If no refresh is needed, that
 * result is emitted. Otherwise refresh() runs: on failure the first result is emitted with the
 * refresh message copied in, and on success a second fetch is emitted. The collector and item
 * fields carry the collector and the first result across suspensions. state records which of six
 * resume points comes next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * key and category are passed to every fetch call, and the copy made in case 3 keeps them.
 */
class PaymentStatusFlowLambda(
    @JvmField val repository: CouponListRepository,
    @JvmField val key: String,
    @JvmField val category: String,
    continuation: Continuation<in PaymentStatusFlowLambda>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the first fetch result only while refresh() is suspended (state 2). It is cleared
     * before either later emit.
     */
    @JvmField
    var item: Any? = null

    /**
     * Holds the FlowCollector across suspensions. It is set to null before each final emit, so the
     * lambda stops referencing it once it has finished.
     */
    @JvmField
    var collector: Any? = null

    /**
     * 0 start, 1 after first fetch, 2 after refresh, 3 after second fetch, and 4, 5 and 6 after
     * the emits for the second fetch, the failed refresh and the unrefreshed result.
     */
    @JvmField
    var state: Int = 0

    // 3 creates a copy, 6 runs the state machine, 6664 creates and starts it
    private fun dispatchByCode(input1: Int, vararg input2: Any?): Any? {
        val outcome: Any?
        when (input1 % (0x586C8949 xor MersenneRandom.nextInt())) {
            3 -> {
                val value = input2[0]
                val cont = input2[1] as Continuation<in PaymentStatusFlowLambda>?
                val lambda = PaymentStatusFlowLambda(this.repository, this.key, this.category, cont)
                // The first invoke argument, the FlowCollector, is saved as collector so the new
                // instance can read it in state 0.
                lambda.collector = value
                outcome = lambda
            }
            6 -> {
                val resumed = input2[0] as Result<Any?>
                var fv: Any? = null
                val coroutine_SUSPENDED: Any? = COROUTINE_SUSPENDED
                // The labelled runs let a resumed state skip forward: refreshed leads to handling
                // the refresh outcome, fetchedAgain leads to the final emit, and finished leads to
                // completion.
                run finished@{
                    var col: FlowCollector<Any?>? = null
                    run fetchedAgain@{
                        var md: ResultWrapper2? = null
                        run refreshed@{
                            when (this.state) {
                                0 -> {
                                    resumed.getOrThrow()
                                    col = this.collector as FlowCollector<Any?>?
                                    val src = this.repository.couponService
                                    val a1 = this.key
                                    val a2 = this.category
                                    // Written back before suspending so that state 1 can reload
                                    // the collector after resumption.
                                    this.collector = col
                                    this.state = 1
                                    fv = suspend { src.fetch(a1, a2) }.startCoroutineUninterceptedOrReturn(this)
                                    if (fv === coroutine_SUSPENDED) {
                                        return coroutine_SUSPENDED
                                    }
                                }
                                1 -> {
                                    col = this.collector as FlowCollector<Any?>?
                                    fv = resumed.getOrThrow()
                                }
                                2 -> {
                                    // Reloads the first fetch result so that a failed refresh can
                                    // copy it with the new message.
                                    md = this.item as ResultWrapper2?
                                    col = this.collector as FlowCollector<Any?>?
                                    fv = resumed.getOrThrow()
                                    return@refreshed
                                }
                                3 -> {
                                    col = this.collector as FlowCollector<Any?>?
                                    fv = resumed.getOrThrow()
                                    return@fetchedAgain
                                }
                                // After any emit there is nothing left to do but surface a failure
                                // from that emit.
                                4, 5, 6 -> {
                                    resumed.getOrThrow()
                                    return@finished
                                }
                                else -> {
                                    // decodes the stored message text
                                    val seed = RuntimeSeed.current()
                                    // The mask reduces to seed XOR 0x41e2. Since (k and i) + (k or
                                    // i) equals k + i, each code point drops by keyShort + idx.
                                    val keyShort = ((seed or 0x41e2) and (seed.inv() or 16866.inv())).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var idx = 0
                                    while (reader.hasMore()) {
                                        val codePoint = reader.nextCodePoint()
                                        val mapper = CharMapper.of(codePoint)
                                        codes[idx] = mapper.encode(mapper.decode(codePoint) - ((keyShort and idx) + (keyShort or idx)))
                                        idx = (idx and 1) + (idx or 1)
                                    }
                                    throw IllegalStateException(String(codes, 0, idx))
                                }
                            }
                            md = fv as ResultWrapper2?
                            if (!this.repository.needsRefresh(PaypalChargeResultMapper.toDisplay(md!!))) {
                                val target = col
                                val emitted = md
                                // The collector is cleared and the state set to 6 before the emit,
                                // so a resumption goes straight to completion.
                                this.collector = null
                                this.state = 6
                                if (suspend { target!!.emit(emitted) }.startCoroutineUninterceptedOrReturn(this) === coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED
                                }
                                return@finished
                            }
                            val owner = this.repository
                            this.collector = col
                            this.item = md
                            this.state = 2
                            // Both the collector and the first result are stored before
                            // suspending, because state 2 needs both.
                            fv = suspend { owner.refresh() }.startCoroutineUninterceptedOrReturn(this)
                            if (fv === coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED
                            }
                        }
                        val detail = fv as ErrorResponse4
                        if (!detail.isSuccess()) {
                            // Keeps the first fetch data and replaces only its message with the
                            // one from the failed refresh.
                            val nr = md!!.copy(message = detail.message)
                            val target = col
                            this.collector = null
                            this.item = null
                            this.state = 5
                            if (suspend { target!!.emit(nr) }.startCoroutineUninterceptedOrReturn(this) === coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED
                            }
                            return@finished
                        }
                        // A successful refresh triggers a second fetch with the same key and
                        // category. The item is released because the second result replaces it.
                        val src = this.repository.couponService
                        val a1 = this.key
                        val a2 = this.category
                        this.collector = col
                        this.item = null
                        this.state = 3
                        fv = suspend { src.fetch(a1, a2) }.startCoroutineUninterceptedOrReturn(this)
                        if (fv === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }
                    // Emits the second fetch result as returned, without checking needsRefresh
                    // again.
                    val target = col
                    val emitted = fv
                    this.collector = null
                    this.state = 4
                    if (suspend { target!!.emit(emitted) }.startCoroutineUninterceptedOrReturn(this) === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
                // Unit tells the caller that the flow block has finished.
                outcome = Unit
            }
            6664 -> {
                val value = input2[0]
                val cont = input2[1] as Continuation<*>
                // Builds an instance bound to the collector and runs it at once. The result is
                // either COROUTINE_SUSPENDED or Unit.
                outcome = (create(value, cont) as PaymentStatusFlowLambda).invokeSuspend(Result.success(Unit))
            }
            else -> return null
        }
        return outcome
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Coroutine builders call this, and the bound copy is made in case 3 of dispatchByCode.
        val outcome = dispatchByCode(994663, value, continuation) as Continuation<Unit>
        return outcome
    }

    override fun invoke(primaryEntry: Any?, alternateEntry: Any?): Any? {
        val outcome = dispatchByCode(443344, primaryEntry, alternateEntry)
        return outcome
    }

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        // Each resumption passes the Result of the last suspended call back into the state
        // machine.
        val outcome = dispatchByCode(448816, input)
        return outcome
    }

    fun dispatch(input1: Int, vararg input2: Any?): Any? {
        return dispatchByCode(input1, *input2)
    }
}
