/*
 * Supplies a lazy-list item as a composable lambda that draws a pause toggle row for one family
 * member. content, invoke and callById route into dispatch. Keys 1 and 6665 share the rendering
 * branch, which reads the Composer and the change flags from the second and third arguments and
 * ignores the item scope.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import kotlinx.coroutines.CoroutineScope

class PointFamilyMemberPauseItem(
    val memberModel: FamilyMemberInfo,
    val memberActions: MemberActionHandler,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : (LazyItemScope, Composer, Int) -> Unit {

    fun content(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        dispatch(861231, itemScope, composer, changed)
    }

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        dispatch(1037715, itemScope, composer, changed)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x586c8949 xor DispatchSeed.value())
        when (key) {
            1, 6665 -> {
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                // Standard Compose skip check: if the masked change bits equal 16 and the composer
                // is skipping, the group is left as is. For example, changed = 16 gives 16 and 81
                // = 16, so a skipping composer skips; changed = 17 gives 17, so the row is drawn.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row is checked only when the status is PAUSED and enabled only when it
                    // is ACTIVE or PAUSED. The first callback opens the pause dialog with scope
                    // and sheetState, and the second passes its value to onPauseChanged.
                    ToggleRow(
                        Modifier.fillMaxWidth(),
                        stringResource(
                            AppResources.string.point_family_master_member_detail_menu_pause_label,
                            composer,
                            0
                        ),
                        memberModel.getMemberStatus() == PointFamilyMemberStatus.PAUSED,
                        memberModel.getMemberStatus() == PointFamilyMemberStatus.ACTIVE ||
                            memberModel.getMemberStatus() == PointFamilyMemberStatus.PAUSED,
                        { memberActions.openPauseDialog(scope, sheetState) },
                        { memberActions.onPauseChanged(it) },
                        composer,
                        6
                    )
                }
                return if (key == 6665) Unit else null
            }

            else -> {
                return null
            }
        }
    }
}
