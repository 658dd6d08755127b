/*
 * Composes a preview-like menu list: builds sample HomeDynamicMenu entries and renders
 * MenuListContent for them inside AppTheme within a restartable group. Trace labels are decoded
 * only while tracing is active. The group is skipped only when the converted flags are zero and
 * the composer allows skipping. Otherwise, endRestartGroup registers a new instance for
 * recomposition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.ixdatro.payco.mealticket.home.model.HomeDynamicMenu

class MenuListLambda(val revision: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val changedFlags = updateChangedFlags(revision or 1)
        val restartComposer = composer.startRestartGroup(-1021261738)
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Two separate reads give the decoder its two keys, each xored with its own
                // constant.
                val first = RuntimeMask.value()
                val second = RuntimeMask.value()
                traceEventStart(
                    -1021261738, changedFlags, -1,
                    TextDecoder.decode("", (first xor 22007).toShort(), (second xor 32136).toShort())
                )
            }
            val sample = ArrayList<HomeDynamicMenu>()
            // Ten entries are built, and their names start with "0" through "9" in order.
            for (i in 0 until 10) {
                val builder = StringBuilder().append(i)
                // The key is reread for every entry, so each name's suffix is decoded with the
                // value current at that moment.
                val key = (RuntimeNonce.value() xor 26298).toShort()
                // Decodes the protected name suffix
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // The offset is added, unlike the other loops, which subtract. For n = 1 it is
                    // 1 xor key.
                    codes[n] = codec.encode(codec.decode(c) + (n xor key.toInt()))
                    n++
                }
                val m = HomeDynamicMenu(
                    imageUrl = "",
                    menuName = builder.append(String(codes, 0, n)).toString()
                )
                sample.add(m)
            }

            // The list is captured by MenuListContent and remembered under a fixed key.
            AppTheme(
                false,
                rememberComposableLambda(-1178069739, true, MenuListContent(sample), restartComposer, 54),
                restartComposer,
                48,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The rerun instance carries changedFlags as its new revision.
        restartComposer.endRestartGroup()?.updateScope(MenuListLambda(changedFlags))
    }
}
