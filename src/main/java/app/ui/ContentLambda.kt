/*
 * Holds the arguments of one VipBanner call so it can be invoked again with the same modifier,
 * state, callbacks and flags when given a Composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: Modifier,
    val state: VipInfo,
    val onAction: Function2<LinkItem4, String, Unit>,
    val onMessage: Function1<String, Unit>,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored changed value with its lowest bit set through OR with 1, then
        // updateChangedFlags. The changed argument of invoke is ignored.
        VipBanner(
            modifier, state, onAction, onMessage, composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changed or 1)
        )
    }
}
