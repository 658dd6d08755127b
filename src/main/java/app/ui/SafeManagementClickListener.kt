/*
 * Click handler on the settings screen that opens the payment safe management page, then records a
 * page view with GaTracker.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity
import com.milevo.payapp.model.cms.DynamicMenuLoginType

class SafeManagementClickListener(
    val activity: SettingMainActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The builder sets a horizontally scrollable screen, the safe management title, generic
        // authentication login, and disabled, unchecked and visible flags.
        val builder = ActivityIntentBuilder2(activity)
            .putMealType(IntentType.TYPE.HORIZONTAL_SCROLLABLE)
            .putTitle(activity.getString(ResourceIds3.string.payment_safe_management))
            .putFlag(false)
            .putLoginType(DynamicMenuLoginType.GEN_AUTH)
            .putEnabled(false)
            .putChecked(false)
            .putVisible(true)
        // Both tag keys come from the same KeyMask value, each XORed with its own constant, and
        // are passed to TextCipher.decode with the stored tag text.
        val tagFirstKey = (KeyMask.value() xor 0xbd4e).toShort()
        val tagSecondKey = (KeyMask.value() xor 0x8ada).toShort()
        activity.startActivity(
            builder
                .putTag(TextCipher.decode("", tagFirstKey, tagSecondKey))
                .putFocusable(false)
                .createIntent()
        )
        // Page tracking runs after startActivity, using a label decoded with two keys derived from
        // KeySalt.
        val pageFirstKey = (KeySalt.value() xor 0xc53b).toShort()
        val pageSecondKey = (KeySalt.value() xor 0xcbeb).toShort()
        GaTracker.trackPage(LabelCipher.decode("", pageFirstKey, pageSecondKey))
    }
}
