/*
 * A restartable composable that shows the point family member content inside AppTheme with dark
 * theme turned off. It opens a restart group and composes unless Compose allows skipping. It then
 * closes the group by registering a copy of itself, so a later recomposition reruns with the same
 * flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.rememberComposableLambda

class RememberedDialogContent(
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is set on the stored flags before Compose updates them. The incoming changed
        // argument is not used.
        val flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        val composer2 = composer.startRestartGroup(1425859555)
        if (flags != 0 || !composer2.skipping) {
            val vm: PointFamilyMemberScreens = PointFamilyMemberScreens()
            AppTheme(
                darkTheme = false,
                content = rememberComposableLambda(
                    1309257796,
                    true,
                    PointFamilyMemberContent(vm),
                    composer2,
                    54
                ),
                composer = composer2,
                dirty = 48,
                dirty2 = 1
            )
        } else {
            composer2.skipToGroupEnd()
        }
        composer2.endRestartGroup()?.updateScope(RememberedDialogContent(flags))
    }
}
