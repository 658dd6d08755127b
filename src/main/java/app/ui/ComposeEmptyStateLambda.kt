/*
 * Acts as a restartable composable body. When invoked with a composer, it opens a restart group
 * and either skips or draws EmptyStateScreen, with optional trace events around the drawing. It
 * then closes the group and registers a fresh instance carrying the updated flags, so
 * recomposition re-enters the same path. All work goes through dispatchInvoke, which picks its
 * branch from the remainder of the index against a seed-derived divisor.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

/**
 * EmptyStateScreen 을 그리는 재시작 가능한 컴포저블 본문 — Function2<Composer, Int, Unit>.
 */
class ComposeEmptyStateLambda(val changedFlags: Int) :
    Function2<Composer, Int, Unit> {

    /**
     * 분기 키를 (0x586c8949 xor DispatchSeed.value()) 로 나눈 나머지로 본문을 고른다.
     */
    private fun dispatchInvoke(dispatchIndex: Int, vararg args: Any?): Any? {
        // Any remainder other than 6664 returns null and draws nothing.
        when (dispatchIndex % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                // changedFlags | 1
                val flags = updateChangedFlags(changedFlags + 1 - (changedFlags and 1))
                val restartComposer = composer.startRestartGroup(-1855498719)
                // The body is skipped only when no change flags remain and the composer permits
                // skipping; otherwise the screen is drawn again.
                if (flags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceKey = TraceKey.value()
                        traceEventStart(
                            -1855498719, flags, -1,
                            TraceNameDecoder.decode(
                                "",
                                (((-6543).inv() and traceKey) or (traceKey.inv() and 0x198e.inv())).toShort(),
                            ),
                        )
                    }
                    EmptyStateScreenKt.EmptyStateScreen(null, restartComposer, 0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // A non-null scope means the group can recompose, so a new instance holding the
                // computed flags becomes its restart lambda.
                val scope = restartComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ComposeEmptyStateLambda(flags))
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        dispatchInvoke(685944, p1, p2)
    }

    fun dispatch(dispatchIndex: Int, vararg args: Any?): Any? {
        return dispatchInvoke(dispatchIndex, *args)
    }
}
