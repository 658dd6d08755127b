package app.ui

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ActivityEventProducer(
    private val listener: DialogController,
    private val activity: FragmentActivity,
    private val request: PassCodeArgs
) {
    suspend fun dispatchState(scope: ProducerScope<*>) {
        // The callback gets the scope, so dialog events can be sent into the channel. It is set
        // before show2 so that no event is missed.
        listener.setListener(PasscodeAuthCallback(activity, scope, listener, request))

        listener.restoreState(request.bundle)

        // Each key equals the cached seed xor the constant, truncated to Short.
        val m = run {
            val d = SeedGenerator.getCachedInt()
            ((d or 0x678C.toShort().toInt()) and (d.inv() or 26508.toShort().toInt().inv())).toShort()
        }
        val jNano = run {
            val d = SeedGenerator.getCachedInt()
            ((d or 0x5860.toShort().toInt()) and (d.inv() or 22624.toShort().toInt().inv())).toShort()
        }
        val buf = IntArray("".length)
        var pos = 0
        val iter = StringCursor("")
        // Each code point is measured by its strategy, offset by (pos * jNano) xor m, transformed
        // and stored. pos counts the entries written.
        while (iter.hasNext()) {
            val codePoint = iter.nextChar()
            val codec = ShiftStrategy.forCode(codePoint)
            val shifted = codec.measure(codePoint)
            val x = codec.transform(shifted - ((pos * jNano) xor m.toInt()))
            buf[pos] = x
            pos = pos + 1
        }
        listener.show2(activity, String(buf, 0, pos))

        // Suspends until the collector cancels or the scope closes.
        scope.awaitClose()
    }
}
