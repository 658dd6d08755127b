/*
 * Calls BottomArea again with the captured changed flags and bit 1 forced on; the incoming flags
 * argument is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/**
 * 하단 영역 Composable 재구성 람다
 */
class ComposableRecomposeLambda2(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        BottomArea(composer, updateChangedFlags(changed or 1))
    }
}
