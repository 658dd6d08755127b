/*
 * Holds a modifier, the box content and the caller's changed flags. When Compose invokes it with a
 * Composer, it calls ShadowBox again with those captured values, setting the lowest changed bit
 * and passing the flags through updateChangedFlags.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BoxContentLambda4(
    @JvmField val `$modifier`: Modifier,
    @JvmField val content: @Composable BoxScope.() -> Unit,
    @JvmField val `$$changed`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        ShadowBox(
            modifier = `$modifier`,
            content = content,
            composer = composer,
            changed = updateChangedFlags(`$$changed` or 1),
        )
    }
}
