/*
 * Wraps a call to ColumnComposables.columnLayout as a two-argument composable lambda. The lambda
 * passes on the modifier, content, optional placeholder and flags it captured when it was built.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ColumnContentComposable(
    val modifier: Modifier,
    val content: Function3<ColumnScope, Composer, Int, Unit>,
    val placeholder: Function3<ColumnScope, Composer, Int, Unit>?,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ColumnComposables.columnLayout(
            modifier,
            content,
            placeholder,
            p1,
            updateChangedFlags(flags or 1)
        )
    }

}
