/*
 * Column content that draws one full-width themed button, with a ClearStateAction built from the
 * given view model as its handler, and skips itself when Compose reports nothing has changed.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ColumnContentLambda(val action: PointFamilyInputViewModel2) :
  Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
  override operator fun invoke(
    columnScope: ColumnScope,
    p1: Composer,
    p2: Int,
  ) {
    // The left side equals p2 and 0x51; p2 = 0x10 yields 0x10, so the body is skipped while the
    // composer is skipping, but p2 = 0x11 yields 0x11 and it runs.
    if (p2 + 0x51 - (0x51 or p2) != 0x10 || !p1.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          -1539855469,
          p2,
          -1,
          LabelDecoder.decode(
            "",
            (DispatchSeed.get() xor 0x2b07).toShort(),
          ),
        )
      }

      ThemedActionButton(
        Modifier.Companion.fillMaxWidth(),
        ClearStateAction(action),
        null,
        null,
        0L,
        0.0f,
        null,
        p1,
        6,
        124,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      p1.skipToGroupEnd()
    }
  }
}
