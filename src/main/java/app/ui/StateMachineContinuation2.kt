/*
 * Holds suspended state for AuthPendingCollector.collect; resuming stores the result and calls
 * collect again with this continuation.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation2(
    val owner: AuthPendingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var data: Any? = null
    var temp: Any? = null
    var label: Int = 0

    private fun resume(i: Int, vararg parameters: Any?): Any? {
        val obj: Any? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6 -> {
                this.result = parameters[0]
                // Setting the sign bit marks the label, so a label of 1 becomes 0x80000001.
                this.label = label or Integer.MIN_VALUE
                // Whatever collect returns becomes the result of invokeSuspend.
                return owner.collect(null, this)
            }

        }
        return obj

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return resume(897626, result)
    }


    fun dispatch(i: Int, vararg oV: Any?): Any? = resume(i, *oV)
}
