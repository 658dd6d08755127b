/*
 * Restartable composable body that builds a two-entry list of decoded labels and shows it through
 * CouponCollectionColumn inside AppTheme. It opens a restart group and skips its work when no
 * flags are dirty and the composer allows skipping. Otherwise it wraps the work in optional trace
 * events. On exit it registers a new instance carrying the updated flags, so recomposition
 * re-enters this same body.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ChangedFlagsLambda(val changedFlags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // The low bit is set before updateChangedFlags normalises the flags, and the result decides
    // whether the group may be skipped.
    val `$dirty` = updateChangedFlags(changedFlags or 0x1)
    val composer = p1.startRestartGroup(-306989469)
    // Skipping needs both conditions: no dirty flags and a composer that reports it is skipping.
    if (`$dirty` == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        val traceSeed = TraceKey.value()
        traceEventStart(
          -306989469,
          `$dirty`,
          -1,
          TextDecoder.decode(
            "",
            (21918.inv() and traceSeed or (traceSeed.inv() and 0x559e)).toShort(),
          ),
        )
      }

      val list = ArrayList<String>()

      // Both entries are decoded from their stored code points.
      val firstKey = (TextKey.value() xor 0xffffa757.toInt()).toShort()
      // Each code point yields at most one output entry, so a buffer the length of the source
      // string is large enough.
      val firstCodes = IntArray("".length)
      val firstCursor = CodePointCursor("")
      var firstLength = 0
      while (firstCursor.hasNext()) {
        val codePoint = firstCursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val index = codec.toIndex(codePoint)
        // Each index is shifted back by three times the key plus its position; with key 2, the
        // entry at position 1 moves back by 7.
        firstCodes[firstLength] = codec.fromIndex(index - (firstKey + firstKey + firstKey + firstLength))
        firstLength++
      }
      list.add(String(firstCodes, 0, firstLength))

      val labelSeed = LabelKey.value()
      // The second entry shifts forward instead, by twice the key plus its position.
      val secondKey = ((-19783).inv() and labelSeed or (labelSeed.inv() and 0x4d46.inv())).toShort()
      val secondCodes = IntArray("".length)
      val secondCursor = CodePointCursor("")
      var secondLength = 0
      while (secondCursor.hasNext()) {
        val codePoint = secondCursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val index = codec.toIndex(codePoint)
        secondCodes[secondLength] = codec.fromIndex(secondKey + secondKey + secondLength + index)
        secondLength++
      }
      list.add(String(secondCodes, 0, secondLength))

      AppTheme(
        false,
        rememberComposableLambda(
          1150270788,
          true,
          CouponCollectionColumn(list),
          composer,
          54,
        ),
        composer,
        48,
        1,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }

    // The new instance passed to updateScope keeps $dirty, so a restart reuses these flags.
    composer.endRestartGroup()?.updateScope(ChangedFlagsLambda(`$dirty`))
  }
}
