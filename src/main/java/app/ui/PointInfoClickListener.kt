/*
 * Click listener for the main point info view. A click picks a destination string, decoded one way
 * for regular builds and another way when any dev, alpha, beta or stage flag is set. It then asks
 * the view's listener to move there and sends a decoded click code. The listener is read
 * separately for each step, so each step is skipped on its own when the listener is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PaycoMainPointInfoView

class PointInfoClickListener(
    @JvmField val infoView: PaycoMainPointInfoView
) : View.OnClickListener {

    final override fun onClick(view: View) { dispatch(238342, view) }

    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
        7872 -> {
            val pointInfoView = infoView
            // The regular-build branch is taken only when none of isDev, isAlpha, isBeta and
            // isStageServer is true.
            val s = if (!DebugFlags.isDev() && !DebugFlags.isAlpha() && !DebugFlags.isBeta() && !(ServerEnvironment.isStageServer())) {
                // Decodes the target for the regular build.
                val baseKey = (MersenneRandom.nextInt() xor -14726).toShort()
                val step = (MersenneRandom.nextInt() xor -13840).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointIterator("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    val shift = ShiftTable.values[length % ShiftTable.values.size]
                    // Each code point is shifted up by a cycling ShiftTable entry xored with twice
                    // the base key plus index times step.
                    codes[length] = codec.encode(
                        codec.decode(c) + (shift.toInt() xor (baseKey + baseKey + length * step))
                    )
                    length++
                }
                String(codes, 0, length)
            } else {
                MaskKeyDecoder.decode("", (RegisterBank.computeIntHash() xor 0x5c50).toShort())
            }
            (pointInfoView.listener)?.moveTo(s)
            // The listener is fetched again after moveTo, so whichever listener is set at that
            // point receives the click code.
            val listener = pointInfoView.listener
            if (listener != null) {
                // Decodes the click code.
                val base = (ShiftSeed.value() xor -24390).toShort()
                val offset = (ShiftSeed.value() xor -27416).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointIterator("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // Click code characters are shifted by base plus offset plus their index.
                    codes[length] = codec.encode(base + length + codec.decode(c) + offset)
                    length++
                }
                listener.sendClickCode(String(codes, 0, length))
            }
            null
        }
        else -> null
    }

    fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
