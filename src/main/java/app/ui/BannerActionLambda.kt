@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restarts ActionRow with the same arguments when its recompose scope is invalidated.
class BannerActionLambda(
    val modifier: Modifier,
    val text: String,
    val onClick: () -> Unit,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ActionRow(modifier, text, onClick, composer, updateChangedFlags(changed or 1))
    }
}
