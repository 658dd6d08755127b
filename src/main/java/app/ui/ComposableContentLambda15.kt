/*
 * Wraps one ChevronRowContainer call as a two-argument composable function, keeping its modifier,
 * action, content and changed flags so that Compose can run it again on recomposition.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ComposableContentLambda15(
    val modifier: Modifier,
    val onAction: Function0<Unit>,
    val content: Function3<BoxScope, Composer, Int, Unit>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private fun renderContent(composer: Composer) {
        ChevronRowKt.ChevronRowContainer(
            modifier, onAction, content, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        renderContent(composer)
    }
}
