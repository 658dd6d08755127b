/*
 * Handles the confirm dialog on the offline payment shortcut setup screen, where the negative
 * button does nothing. The positive button shows a select-alert toast if no helper is pending.
 * Otherwise it opens the naming screen and passes the pending helper and the launchedFromShortcut
 * flag as extras whose keys are computed at runtime. The naming screen is started for a result
 * with request code 222.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutConfigureActivity
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutNamingActivity
import java.io.Serializable

class OfflineShortcutConfirmListener(val activity: OfflinePaymentShortcutConfigureActivity) : DialogListener {
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        // Returning here after the toast means the !! on the next read only runs once
        // pendingHelper was non-null.
        if (this@OfflineShortcutConfirmListener.activity.pendingHelper == null) {
            CustomToast.makeLong(this@OfflineShortcutConfirmListener.activity, this@OfflineShortcutConfirmListener.activity.getString(AppResources.string.offline_payment_shortcut_widget_select_alert)).show()
            return
        }
        val helper = this@OfflineShortcutConfirmListener.activity.pendingHelper!!
        val fromShortcut = this@OfflineShortcutConfirmListener.activity.launchedFromShortcut
        val intent = Intent(this@OfflineShortcutConfirmListener.activity, OfflinePaymentShortcutNamingActivity::class.java)
        // мІ« лІҲм§ё extra нӮӨ л¬ёмһҗм—ҙ ліөмӣҗ
        val keyShift = (SeedProviderX.value() xor -0x250).toShort().toInt()
        val keyCodes = IntArray("".length)
        var keyLength = 0
        val keyIterator = CodePointIterator("")
        while (keyIterator.hasNext()) {
            val code = keyIterator.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // Each key code point is raised by the shift XOR its index; for example, shift 6 at
            // index 3 adds 5.
            keyCodes[keyLength] = strategy.transform((keyShift xor keyLength) + strategy.measure(code))
            keyLength++
        }
        // The cast throws ClassCastException if the helper's class does not implement
        // Serializable.
        intent.putExtra(String(keyCodes, 0, keyLength), helper as Serializable)
        // л‘җ лІҲм§ё extra нӮӨ л¬ёмһҗм—ҙ ліөмӣҗ
        val flagShift = (StringDecoderW.value() xor 0x5b15).toShort().toInt()
        val flagCodes = IntArray("".length)
        var flagLength = 0
        val flagIterator = CodePointIterator("")
        while (flagIterator.hasNext()) {
            val code = flagIterator.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // Table entries repeat by index modulo the table size; each code point is raised by
            // the entry XOR (twice the shift plus the index), so entry 1 with shift 2 at index 1
            // adds 4.
            val tableValue = ShiftTable.keys[flagLength % ShiftTable.keys.size].toInt()
            flagCodes[flagLength] = strategy.transform((tableValue xor (flagShift + flagShift + flagLength)) + strategy.measure(code))
            flagLength++
        }
        intent.putExtra(String(flagCodes, 0, flagLength), fromShortcut)
        this@OfflineShortcutConfirmListener.activity.startActivityForResult(intent, 222)
    }
}
