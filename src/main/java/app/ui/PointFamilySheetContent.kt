/*
 * Supplies the content of the point family member bottom sheet as a composable function object.
 * While the sheet is visible or partly open, it draws the edit sheet or the pause sheet according
 * to the view model's sheetType. Their buttons are wired to action objects that share the sheet
 * state, the coroutine scope and the keyboard controller. Composition tracing wraps the body only
 * while a trace is in progress.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope

class PointFamilySheetContent(
    val state: ModalBottomSheetState,
    val sheetModel: PointFamilySheetViewModel,
    val focusRequester: FocusRequester,
    val scope: CoroutineScope,
    val keyboardController: SoftwareKeyboardController?
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(sheetContent: ColumnScope, composer: Composer, i: Int) {
        // The masked change bits equal 16 only when nothing relevant changed, and then the body is
        // skipped if the composer allows it. For example, i = 16 masks to 16 and may skip, while i
        // = 17 masks to 17 and recomposes.
        if (i and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Decodes the trace label.
                val labelShift = (CipherOffset.value() xor 0x697).toShort()
                val labelOffset = (CipherOffset.value() xor 0xa44).toShort()
                val labelText = ""
                val labelCodes = IntArray(labelText.length)
                val labelCursor = CodePointIterator(labelText)
                var labelLength = 0
                while (labelCursor.hasNext()) {
                    val codePoint = labelCursor.next()
                    val shifter = CharShifter.of(codePoint)
                    // Each code point moves forward by labelShift plus labelOffset plus its
                    // position, so position 2 moves two further than position 0.
                    labelCodes[labelLength] =
                        shifter.fromOffset(labelShift + labelLength + shifter.toOffset(codePoint) + labelOffset)
                    labelLength++
                }
                traceEventStart(-783664290, i, -1, String(labelCodes, 0, labelLength))
            }
            // A fully hidden sheet with no drag progress composes no content.
            if (state.progress > 0f || state.isVisible) {
                when (sheetModel.sheetType) {
                    PointFamilySheetViewModel.PointFamilyMasterMemberSheetType.EDIT -> {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so the composer can tell the branches apart when sheetType changes.
                        composer.startReplaceGroup(-85588215)
                        MasterMemberEditSheet.EditSheet(
                            modifier = Modifier.fillMaxWidth(),
                            focusRequester = focusRequester,
                            value = sheetModel.selectedMember?.memberTitle ?: "",
                            tagValue = sheetModel.selectedMember?.thumbColor,
                            onSaveClick = EditSheetSaveAction(sheetModel, scope, keyboardController, state),
                            composer = composer,
                            i = 54,
                            i2 = 0
                        )
                        composer.endReplaceGroup()
                    }

                    PointFamilySheetViewModel.PointFamilyMasterMemberSheetType.PAUSE -> {
                        composer.startReplaceGroup(-85587370)
                        MasterMemberPauseSheet.PauseSheet(
                            modifier = Modifier.fillMaxWidth(),
                            onConfirmClick = PauseConfirmAction(
                                scope = scope,
                                state = state
                            ),
                            composer = composer,
                            i = 6
                        )
                        composer.endReplaceGroup()
                    }

                    else -> {
                        composer.startReplaceGroup(-85587145)
                        composer.endReplaceGroup()
                    }
                }
            }
            // Closes the trace section opened above, under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
