/*
 * On each click, this computes a string at runtime and loads it as an animation URL into the
 * lottieStepOne view of the activity's binding.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.LottieTestActivityV2

class LottieClickListener(@JvmField val activity: LottieTestActivityV2) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The animation source string is decoded at runtime
        val tjValue = TJ.lR()
        // The form (t or c) and (t.inv() or c.inv()) equals t xor c.
        val key = ((tjValue or 0xffffb529.toInt()) and (tjValue.inv() or (-19159).inv())).toShort()
        val shift = (TJ.lR() xor 0xffffcc6e.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            // (key and index) + (key or index) equals key + index, so each code point moves down
            // by key + index + shift.
            codes[index] = glyph.fromCode(glyph.toCode(codePoint) - ((key.toInt() and index) + (key.toInt() or index)) - shift)
            // This equals index + 1.
            index = (index and 1) + (index or 1)
        }
        // The !! throws NullPointerException if the binding is null.
        activity.binding!!.lottieStepOne.loadAnimationFromUrl(String(codes, 0, index))
    }
}
