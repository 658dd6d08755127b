/*
 * Draws AppTheme with false and FdsComposables.lambda3 inside a restart group, and skips the body
 * when nothing changed. It registers a fresh copy of itself, holding the computed flags, as the
 * scope's restart action. Trace events bracket the drawing only while tracing is on.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/**
 * 테마(false)를 적용해 콘텐츠를 그리고 재구성 시 자신을 다시 등록하는 람다
 */
class ComposableRestartLambda4(private val changed: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        val restartComposer = composer.startRestartGroup(1131353368)
        // The body is skipped only when updateChangedFlags reports no change and the composer
        // allows skipping; otherwise the theme is drawn.
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // 추적 이벤트 이름 복호화
                val traceSeed = DispatchSeed.get()
                // The shift comes from DispatchSeed. For each code point, the shift XOR its index
                // is subtracted before the value is mapped back to a character.
                val traceShift = (((-26266).inv() and traceSeed) or (traceSeed.inv() and 0x6699.inv())).toShort()
                val traceChars = IntArray("".length)
                val traceIterator = CodePointIterator("")
                var traceLength = 0
                while (traceIterator.hasNext()) {
                    val codePoint = traceIterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    traceChars[traceLength] =
                        mapper.intToChar(mapper.charToInt(codePoint) - (traceShift.toInt() xor traceLength))
                    traceLength++
                }
                traceEventStart(1131353368, changedFlags, -1, String(traceChars, 0, traceLength))
            }
            AppTheme(false, FdsComposables.lambda3, restartComposer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the group needs no restart scope, and then no restart
        // lambda is registered.
        restartComposer.endRestartGroup()?.updateScope(ComposableRestartLambda4(changedFlags))
    }
}
