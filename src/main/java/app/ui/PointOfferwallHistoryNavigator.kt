/*
 * Builds an Intent for PointOfferwallHistoryActivity and marks it single-top. Each non-null
 * argument becomes an extra whose key is rebuilt code point by code point at runtime. createIntent
 * is the entry point, and dispatch exposes the same opcode-selected builder with raw arguments.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity

/**
 * PointOfferwallHistoryActivity로 이동하는 Intent를 만든다.
 *
 * 전달된 값이 null이 아니면 각각 extra로 넣는다.
 */
object PointOfferwallHistoryNavigator {

    private fun buildHistoryIntent(opcode: Int, vararg args: Any?): Intent? {
        when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            1 -> {
                // Arguments arrive by position as context, first extra, then second extra. A wrong
                // type at any position makes its cast throw.
                val context = args[0] as Context
                val firstExtra = args[1] as String?
                val secondExtra = args[2] as String?

                val intent = Intent(context, PointOfferwallHistoryActivity::class.java)

                if (firstExtra != null) {
                    // extra 키는 실행 시 복원
                    val keyOffset = (OffsetSeed.value() xor 0x23e9).toShort()
                    val keyShift = (OffsetSeed.value() xor 0x3eee).toShort()
                    val codePoints = IntArray("".length)
                    val reader = EncodedTextReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        codePoints[index] =
                            codec.fromValue(codec.toValue(codePoint) - (keyOffset + index) + keyShift)
                        index++
                    }
                    // Only the slots filled up to index form the key.
                    intent.putExtra(String(codePoints, 0, index), firstExtra)
                }

                if (secondExtra != null) {
                    // extra 키는 실행 시 복원
                    val keyMask = (StepSeed.value() xor 0x7b9f).toShort()
                    val keyStep = (StepSeed.value() xor 0x793).toShort()
                    val codePoints = IntArray("".length)
                    val reader = EncodedTextReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        codePoints[index] =
                            codec.fromValue(((index * keyStep) xor keyMask.toInt()) + codec.toValue(codePoint))
                        index++
                    }
                    intent.putExtra(String(codePoints, 0, index), secondExtra)
                }

                // If the history screen is already on top, it receives this Intent instead of a
                // second instance being created.
                intent.addFlags(0x20000000)  // FLAG_ACTIVITY_SINGLE_TOP
                return intent
            }
        }
        return null
    }

    @JvmStatic
    fun createIntent(
        context: Context,
        firstExtra: String? = null,
        secondExtra: String? = null
    ): Intent? {
        // Either extra left null is not put at all. If the branch is not selected, this returns
        // null.
        return buildHistoryIntent(133431, context, firstExtra, secondExtra) as Intent?
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return buildHistoryIntent(opcode, *args)
    }
}
