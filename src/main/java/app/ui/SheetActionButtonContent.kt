/*
 * Renders one family member as a padded, full-width card inside a lazy list; tapping the card
 * calls SheetOpenAction with the sheet view model, coroutine scope, sheet state, focus requester
 * and keyboard controller passed in by the caller.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
@Composable
fun LazyItemScope.SheetActionButtonContent(
    memberData: FamilyMemberInfo,
    sheetViewModel: SheetViewModel,
    coroutineScope: CoroutineScope,
    sizeSheetState: ModalBottomSheetState,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    // The 24dp side padding and 20dp bottom padding space stacked cards apart; the click lambda
    // only forwards the captured arguments to SheetOpenAction.
    MemberCard(
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp, bottom = 20.dp)
            .fillMaxWidth(),
        familyMemberInfo = memberData,
        onClick = {
            SheetOpenAction(
                sheetViewModel,
                coroutineScope,
                sizeSheetState,
                focusRequester,
                keyboardController
            )
        }
    )
}
