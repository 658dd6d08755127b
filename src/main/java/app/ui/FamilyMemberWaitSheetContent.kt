/*
 * Holds the wait activity, a coroutine scope and a bottom sheet state so that content can render
 * the family invite screen inside a box.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

import kotlinx.coroutines.CoroutineScope

class FamilyMemberWaitSheetContent(
    @JvmField val activity: PointFamilyMemberWaitActivity,
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState,
) {
    @Composable
    fun content(boxScope: BoxScope) = with(boxScope) {
        val m = Modifier.fillMaxSize()
        // The view model is read through the activity's static accessor, not through a property on
        // the instance.
        val v = PointFamilyMemberWaitActivity.accessViewModel(activity)
        val act = activity
        FamilyInviteContent.InviteContent(
            m,
            v,
            remember(act) { FamilyGuideOpenLambda(act) },
            SheetLaunchAction3(scope, sheetState),
        )
    }
}
