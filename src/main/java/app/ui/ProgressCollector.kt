/*
 * Suspend lambda used as a flow collector block that sets the progress state flow of the given
 * TicketViewModel to true. invoke builds a fresh instance through create and runs invokeSuspend
 * with a successful Unit result. label selects the branch: only state 0 does work, and any other
 * state throws an IllegalStateException whose message is built at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
    private val progressHolder: TicketViewModel,
    completion: Continuation<in ProgressCollector>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<FlowCollector<*>, Continuation<Unit>, Any?> {

    /**
     * State index read by invokeSuspend; it starts at 0, which selects the branch that sets
     * progress.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // Rethrows any failure passed in through result before the state changes.
                result.getOrThrow()
                val mutableStateFlow = progressHolder.progress
                mutableStateFlow.value = true
                Unit
            }

            else -> {
                // Decodes the exception message.
                val key = (SeedProvider.getCachedInt() xor 0x4907).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = Glyph.of(codePoint)
                    // Each code point is shifted down by the key plus its position, so the shift
                    // grows by one per character.
                    codes[index] = glyph.fromCode(glyph.toCode(codePoint) - (key + index))
                    index++
                }
                throw IllegalStateException(String(codes, 0, index))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProgressCollector(progressHolder, completion as Continuation<in ProgressCollector>)
    }

    override fun invoke(collector: FlowCollector<*>, continuation: Continuation<Unit>): Any? {
        return (create(collector, continuation) as ProgressCollector).invokeSuspend(Result.success(Unit))
    }
}
