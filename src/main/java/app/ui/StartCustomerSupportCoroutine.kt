// SuspendLambda and its members are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that launches the intent, plays the slide-out exit transition and records a page
 * view; it never suspends, so label stays 0 and only the label-0 branch runs normally.
 */
class StartCustomerSupportCoroutine(
        val activity: CustomerSupportHomeActivity,
        val intent: Intent,
        completion: Continuation<*>

): SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Copies the activity and intent into a new instance for the given continuation; value is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = StartCustomerSupportCoroutine(activity, this.intent, completion)
        return coroutine
    }

    /**
     * Starts that new instance immediately with a Unit success result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as StartCustomerSupportCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {

            0 -> {
                // Rethrows a failure passed in before doing anything.
                result.getOrThrow()
                this.activity.startActivity(this.intent)
                // The exit transition and page tracking follow the launch, within the same call.
                ActivityTransitions.exitSlideOut(this.activity as Activity)
                GaTracker.trackPage(StringDecoder.decode("", (ShiftSeed.get() xor 0x5ced).toShort()))
            }

            else -> {
                // Any nonzero label is invalid: an error message is built and thrown as
                // IllegalStateException.
                val seed = (MaskSeed.get() xor -13771).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val shifter = CharShifter.of(codePoint)
                    val key = KeyTable.values[index % KeyTable.values.size]
                    codePoints[index] = shifter.fromOffset((key.toInt() xor (seed + seed + index)) + shifter.toOffset(codePoint))
                    index++
                }
                throw IllegalStateException(String(codePoints, 0, index))
            }
        }
        return Unit
    }
}
