/*
 * Suspend lambda with three arguments that logs a Throwable. invoke builds a fresh instance
 * carrying the second argument as its error and runs it at once. That run writes the error
 * message, with a decoded prefix and tag, through Log2.e.printSend. The state field guards the
 * run, which goes ahead only while state is 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class FlowErrorLogger(completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var error: Any? = null

    @JvmField
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        dispatch(467605, p1, p2, p3)

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        dispatch(315386, result)

    // Member calls are routed here by id.
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
        6665 -> {
            // The first argument is ignored; the second is the error and the third is the
            // continuation for the new instance.
            val e = os[1] as Throwable?
            val continuation = os[2] as Continuation<Any?>?
            FlowErrorLogger(continuation).apply { error = e }.invokeSuspend(Result.success(Unit))
        }
        6 -> {
            val result = os[0] as Result<Any?>
            // Any state other than 0 throws IllegalStateException with a decoded message.
            if (state != 0) throw IllegalStateException(
                SingleKeyDecoder.decode("", (KeyTable.getIntValue() xor 0x17c7).toShort())
            )
            // A failed result rethrows its exception here, before anything is logged.
            result.getOrThrow()
            // error must be a non-null Throwable; a null error makes this cast throw.
            val e = error as Throwable
            val log = Log2.e
            val message = e.message

            // Decodes the message prefix.
            val prefixKey = (PcgRandom.seedInt() xor 0x5f42).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CodePointIterator("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val c = prefixCursor.next()
                val codec = CharCodec.forChar(c)
                prefixCodes[prefixLength] = codec.encode(codec.decode(c) - (prefixKey.toInt() xor prefixLength))
                prefixLength++
            }
            // A null message is appended by StringBuilder as the text null.
            val text = StringBuilder(String(prefixCodes, 0, prefixLength)).append(message).toString()

            // Decodes the log tag.
            val tagBase = (KeyTable.getIntValue() xor 0x2946).toShort()
            val tagShift = (KeyTable.getIntValue() xor 0x416e).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = CodePointIterator("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val c = tagCursor.next()
                val codec = CharCodec.forChar(c)
                // Each code point's code is added to the base, the shift and its index, then
                // re-encoded.
                tagCodes[tagLength] = codec.encode(tagBase + tagLength + codec.decode(c) + tagShift)
                tagLength++
            }
            log.printSend(String(tagCodes, 0, tagLength), text, e)
            Unit
        }
        else -> null
    }

    fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
