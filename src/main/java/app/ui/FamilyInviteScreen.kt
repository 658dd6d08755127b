package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.invite.PointFamilyInviteActivity

/**
 * Compose content lambda for the family invite screen. Unless Compose may skip it, it opens a
 * trace section while tracing is on. It then renders InviteContent filling the screen with the
 * activity's view model, and closes the trace section.
 */
class FamilyInviteScreen(val activity: PointFamilyInviteActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Masking changed with 11 keeps the force bit and the first parameter's change bits; a
        // result of 2 means nothing changed, and only then, while the composer is skipping, is the
        // group skipped.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is built only while tracing is active, so normal rendering skips
                // this work.
                val seed = (PadSource.value() xor 0x47e).toShort().toInt()
                val shift = (PadSource.value() xor 0x201c).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.read()
                    val codec = GlyphCodec.of(codePoint)
                    // Each code point is moved forward by seed, shift and its position; for seed
                    // 1, shift 2 at position 3 that is 6.
                    codePoints[index] = codec.fromIndex(seed + index + codec.toIndex(codePoint) + shift)
                    index++
                }
                traceEventStart(-214926082, changed, -1, String(codePoints, 0, index))
            }
            // The last argument puts the view model's stability value into the three-bit slot
            // above the low bits, which hold 6.
            InviteScreens.InviteContent(
                Modifier.fillMaxSize(),
                PointFamilyInviteActivity.getViewModel(activity),
                composer,
                (FamilyInviteViewModel.stable shl 3) or 6
            )
            // Closes the section opened above, under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
