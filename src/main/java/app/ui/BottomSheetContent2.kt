/*
 * Draws the body of a modal bottom sheet, choosing one of three sheets from the bottom-sheet type
 * of the view model's transfer result. BottomSheetContent2 is a composable lambda: invoke and
 * dispatch both forward to renderContent. renderContent passes sheetState, viewModel and scope
 * into close, select and submit action objects that the child sheets call back into. Nothing is
 * drawn while the sheet has no progress and is not visible, or while the result is null, and trace
 * events wrap the body when tracing is running.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent2(
  val sheetState: ModalBottomSheetState,
  val viewModel: PointFamilyInputViewModel2,
  val scope: CoroutineScope,
) : (ColumnScope, Composer, Int) -> Unit {

  fun renderContent(columnScope: ColumnScope, composer: Composer, changed: Int) {
    // The whole body is skipped when the change flags report no change and the composer allows
    // skipping; this returns before any trace event starts, so no end event is left unmatched.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
        589797589,
        changed,
        -1,
        StringRestorer.restore("", (SeedGenerator.getCachedInt() xor 11029).toShort()),
      )
    }
    // The content is also composed while the sheet is only partly open (progress above zero), not
    // just once isVisible is true.
    if (sheetState.progress > 0f || sheetState.isVisible) {
      viewModel.transferResult?.let {
        when (it.bottomSheetType) {
          PointFamilyInputBottomSheetType.LIMIT_CAUTION -> {
            // Each branch wraps its sheet in a replace group with its own key, so the composer can
            // tell the branches apart when the type changes between compositions.
            composer.startReplaceGroup(700250286)
            CautionSheet(
              Modifier.fillMaxWidth(),
              it.items,
              viewModel.summaryItems,
              CautionSheetCloseAction(scope, sheetState),
              composer,
              582,
            )
            composer.endReplaceGroup()
          }
          PointFamilyInputBottomSheetType.PERIOD -> {
            composer.startReplaceGroup(700250654)
            val modifier = Modifier.fillMaxWidth()
            // This cast expects a PERIOD result to be a PointFamilyInputData; any other subtype
            // throws ClassCastException here.
            val options = (viewModel.transferResult as PointFamilyInputData).options
            val callback = PeriodSelectAction(
              viewModel,
              scope,
              sheetState,
            )
            PeriodStateReader.PeriodSheet(
              modifier,
              options,
              callback,
              composer,
              6,
              0,
            )
            composer.endReplaceGroup()
          }
          PointFamilyInputBottomSheetType.CONFIRM -> {
            composer.startReplaceGroup(700251111)
            viewModel.transferResult?.let { data ->
              val modifier = Modifier.fillMaxWidth()
              // The terms text joins the name with a decoded string and, for PointFamilyInputData,
              // the options' cache key; a null options value puts the text "null" in place of the
              // key.
              val terms =
                if (data is PointFamilyInputData) {
                  val name = data.name
                  val cacheKey = data.options?.cacheKey
                  val firstKey = (DispatchSeed.current() xor -28517).toShort()
                  val secondKey = (DispatchSeed.current() xor -1651).toShort()
                  "$name${StringUnmasker.unmask("", firstKey, secondKey)}$cacheKey"
                } else {
                  val name = data.name
                  val firstKey = (TextKeySeed.current() xor -24046).toShort()
                  val secondKey = (TextKeySeed.current() xor -31249).toShort()
                  "$name${StringDescrambler.descramble("", firstKey, secondKey)}"
                }
              val point = viewModel.currentPoints
              val summary = viewModel.buildSummaryRows()
              // Both caution strings are read inside a group of their own and are read again on
              // every recomposition of this branch.
              composer.startReplaceGroup(700251558)
              val cautions = ArrayList<String>().apply {
                add(stringResource(R.string.point_family_input_confirm_sheet_caution_period_0, composer, 0))
                add(stringResource(R.string.point_family_input_confirm_sheet_caution_period_1, composer, 0))
              }
              composer.endReplaceGroup()
              val onClose = ConfirmSheetCloseAction(scope, sheetState)
              val onSubmit = ConfirmSheetSubmitAction(viewModel, scope, sheetState)
              PointFamilyInputConfirmSheet.ConfirmSheet(
                modifier,
                terms,
                point,
                StringDecipher.decipher("", (LabelKeySeed.current() xor -24309).toShort()),
                summary,
                cautions,
                onClose,
                onSubmit,
                composer,
                297990,
              )
            }
            composer.endReplaceGroup()
          }
          else -> {
            // An unmatched type still opens and closes an empty group before throwing, so group
            // starts and ends stay balanced.
            composer.startReplaceGroup(700247049)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
          }
        }
      }
    }
    // This closes the trace event opened above; every path reaches it except the early skip and
    // the throw.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
    renderContent(p1, p2, p3)
  }

  // The key is reduced modulo a runtime value before it selects an entry point.
  fun dispatch(p0: Int, vararg template: Any?): Any? = when (p0 % (0x586c8949 xor DispatchSeed.current())) {
    1 -> {
      renderContent(template[0] as ColumnScope, template[1] as Composer, template[2] as Int)
      null
    }
    // Case 1 casts the third argument straight to Int and returns null, while this case accepts
    // any Number, converts it, and returns Unit.
    6665 -> {
      renderContent(template[0] as ColumnScope, template[1] as Composer, (template[2] as Number).toInt())
      Unit
    }
    else -> null
  }
}
