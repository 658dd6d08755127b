/*
 * Builds the content of a modal bottom sheet for the family member wait screen. It fetches that
 * screen's view model result and shows member selection content. The close action is bound to the
 * activity, coroutine scope and sheet state given at construction.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity
import kotlinx.coroutines.CoroutineScope

class FamilyMemberSheetContent(activity: PointFamilyMemberWaitActivity, coroutineScope: CoroutineScope, sheetState: ModalBottomSheetState) {

    val activity = activity
    val coroutineScope = coroutineScope
    val sheetState = sheetState

    @Composable
    fun renderSheetContent(scope: ColumnScope) {

        // The view model is looked up from the held activity on every composition.
        val viewModel = PointFamilyMemberWaitActivity.getViewModelFor(activity)

        MemberSelectionContent(
            modifier = Modifier.fillMaxWidth(),
            viewModelResult = viewModel,
            onClose = PointFamilyMemberWaitSheetAction(
                coroutineScope, activity, sheetState
            ),
        )
    }
}
