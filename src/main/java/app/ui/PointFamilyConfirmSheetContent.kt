/*
 * Renders the body of a modal bottom sheet for the point family input screen, picking content by
 * the sheet type the listener reports. A confirm sheet shows caution text, current points and
 * summary rows, with close and withdraw actions. A notice sheet shows the message list and summary
 * items. Other types render nothing. Dismissal and withdrawal run through extension functions on
 * the coroutine scope, which are given the sheet state.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import kotlinx.coroutines.CoroutineScope

internal class PointFamilyConfirmSheetContent(
    private val state: IntListener,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        // Nothing is drawn while the listener has no sheet.
        val bottomSheet = state.getBottomSheet() ?: return
        when (bottomSheet.getBottomSheetType()) {
            PointFamilyInputBottomSheetType.CONFIRM -> {
                // The sheet is read a second time here. If that read returns null, the confirm
                // content is skipped.
                val result = state.getBottomSheet() ?: return
                CautionSheet(
                    modifier = Modifier.fillMaxWidth(),
                    contentText = result.getName() + "",
                    currentPoint = state.getCurrentPoints(),
                    subText = "",
                    summaryRows = state.buildSummaryRows(),
                    cautionLines = ArrayList<String>().apply {
                        add(stringResource(ResourceIds.string.point_family_input_confirm_sheet_caution_more_0))
                    },
                    onClickClose = { scope.hideConfirmSheet(sheetState) },
                    onClickWithdraw = { scope.confirmWithdraw(state, sheetState) },
                )
            }

            PointFamilyInputBottomSheetType.NOTICE -> {
                NoticeSheet(
                    Modifier.fillMaxWidth(),
                    bottomSheet.getMessageList(),
                    state.getSummaryItems(),
                    onClickClose = { scope.hideNoticeSheet(sheetState) },
                )
            }

            PointFamilyInputBottomSheetType.NO_CONTENT -> {
            }

            else -> {
            }
        }
    }
}
