/*
 * Reacts to a notification-settings response: a null response shows an unknown-error dialog, and
 * otherwise each of four switches is turned on when its flag equals a comparison string. That
 * string is rebuilt from code points on every call, using two keys derived from MixKey, before the
 * four checks run.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.setting.NotificationSettingActivity
import kotlin.Unit

class NotificationSettingObserver(val activity: NotificationSettingActivity) :
    Function1<NotificationSettingsResponse?, Unit> {
    override fun invoke(it: NotificationSettingsResponse?) {
        if (it != null) {
            val mp = activity
            val paymentDetailedListYn = it.paymentDetailedListYn
            // Decodes the value the settings are compared against.
            val mixKey = (MixKey.value() xor 0x7c5d).toShort().toInt()
            val stepKey = (MixKey.value() xor 0x4df5).toShort().toInt()
            val reader = CodePointReader("")
            val chars = IntArray("".length)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val table = CharTable.forCodePoint(codePoint)
                // Each output code point comes from the input's index in its character table,
                // shifted back by the position times stepKey, xored with mixKey.
                chars[length] = table.codePointAt(table.indexOf(codePoint) - (length * stepKey xor mixKey))
                length++
            }
            val matchValue = String(chars, 0, length)
            // Switches are only turned on here, never off, so a flag that differs leaves its
            // switch as it was.
            if (matchValue == paymentDetailedListYn) {
                NotificationSettingActivity.getBinding(mp).paymentDetailedListItem.switchView()
                    .setChecked(true)
            }
            if (matchValue == it.paymentEmailPushYn) {
                NotificationSettingActivity.getBinding(mp).paymentEmailPushItem.switchView()
                    .setChecked(true)
            }
            if (matchValue == it.serviceYn) {
                NotificationSettingActivity.getBinding(mp).serviceItem.switchView()
                    .setChecked(true)
            }
            if (matchValue == it.merchantTidingsYn) {
                NotificationSettingActivity.getBinding(mp).merchantTidingsItem.switchView()
                    .setChecked(true)
            }
        }
        if (it == null) {
            DialogHelper6.showWithFlags(
                activity,
                activity.getString(R.string.common_error_unknown),
                applyStatusBarFlags = true,
                ripplePressOffsetX = false
            )
        }
    }
}
