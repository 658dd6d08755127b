/*
 * A composable callback that re-runs MemberIconBadge with the captured modifier and memberId
 * whenever Compose invokes it with a composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentLambda13(
    val modifier: Modifier,
    val memberId: Long,
    val shapeSize: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        MemberIconBadge(
            modifier = modifier,
            memberId = memberId,
            composer = composer,
            changed = updateChangedFlags(shapeSize or 1)
        )
    }
}
