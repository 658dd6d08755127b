/*
 * A composable body that draws nothing; it skips to its group end when Compose reports unchanged
 * inputs.
 */
package app.ui

import androidx.compose.runtime.Composer

object ContentLambda6 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // 변경이 없으면 그룹을 건너뜀
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
