/*
 * Opens the quick-register activity with one boolean extra whose key is decoded at runtime. It
 * goes through the result launcher when one is given and otherwise starts the activity directly. A
 * true flag then closes the current activity; a false flag only applies the transition.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity

class PaycoPointCardQuickRegisterLauncher {
    fun startQuickRegister(activity: Activity, extraFlag: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activity, PaycoPointCardQuickRegisterPayServiceActivity::class.java)

        // Decode the extra key
        val mask = (KeyTable.getIntValue() xor 0x32ce).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // Each character code is lowered by a table entry, cycling through the table by
            // position, xored with the mask plus that position.
            codes[index] = codec.fromCode(codec.toCode(c) - (CipherKeys.table[index % CipherKeys.table.size].toInt() xor (mask + index)))
            index++
        }
        intent.putExtra(String(codes, 0, index), extraFlag)

        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivity(intent)
        }
        if (extraFlag) {
            ActivityLauncher7.closeAndGoBack(activity)
        } else {
            ActivityLauncher7.applyActivityTransition(activity)
        }
    }
}
