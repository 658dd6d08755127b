@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restarts ListItem with the same arguments when its recompose scope is invalidated.
class BannerSectionLambda(
    val modifier: Modifier,
    val style: Int,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ListItem(modifier, style, composer, updateChangedFlags(changed or 1), defaults)
    }
}
