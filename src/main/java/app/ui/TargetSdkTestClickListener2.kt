/*
 * On click, builds a string from code points shifted by a seed-derived amount and shares it by SMS
 * from the TargetSdkTestActivity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity

class TargetSdkTestClickListener2(val activity: TargetSdkTestActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // the argument is decoded code point by code point
        val shift = (GammaSeed.value() xor 0x56bb).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val table = CharTable.forCodePoint(codePoint)
            // Each offset drops by three times shift plus index, for example 3 * shift + 2 at
            // index 2, computed in Int.
            codePoints[index] = table.fromOffset(table.toOffset(codePoint) - (shift + shift + shift + index))
            index++
        }
        // Only the filled prefix of codePoints becomes the shared text.
        KakaoShareHelper.shareViaSms(activity, String(codePoints, 0, index))
    }
}
