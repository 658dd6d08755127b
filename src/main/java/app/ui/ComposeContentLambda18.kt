/*
 * Runs a screen body inside a restart group by calling ScreenComposables.content with
 * ContentAction.INSTANCE. On exit it registers a new instance holding the computed flags, so
 * recomposition reruns the same body.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

/**
 * 재시작 그룹 안에서 화면을 구성하는 Compose 람다입니다.
 */
class ComposeContentLambda18(
    private val `$$changed`: Int
) : Function2<Composer, Int, Unit>  {
    override fun invoke(p1: Composer, p2: Int) {
        val changed = updateChangedFlags(`$$changed` or 1)
        val composer = p1.startRestartGroup(-718449740)
        // The body is skipped only when no change flags are set and the composer allows skipping;
        // otherwise it runs, with trace events around it while tracing is on.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-718449740, changed, -1, "")
            }
            ScreenComposables.content(null, ContentAction.INSTANCE, composer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // 재구성 시 같은 내용을 다시 그리도록 등록한다.
        composer.endRestartGroup()?.updateScope(ComposeContentLambda18(changed))
    }
}
