/*
 * Handles the naming dialog's buttons for an offline payment shortcut. On confirm it picks a name,
 * then takes one of two paths. In edit mode it builds a shortcut (token id, payment URL with an
 * added query parameter, and a scaled capture of the card view as its icon), returns it as the
 * activity result and finishes. Otherwise it hands a new token, the URL, the unscaled capture and
 * the name to CampusLauncher.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutNamingActivity

class OfflinePaymentShortcutNamingPresenter(private val activity: OfflinePaymentShortcutNamingActivity) : DialogButtonListener {
    override fun onClickPositiveButton() {
        // A blank or null input falls back to the default shortcut name. The elvis fallback to the
        // string resource can only apply when getDefaultShortcutName returns null, because
        // toString() never does.
        val name = if (activity.binding!!.nameInput.text.isNullOrBlank()) {
            OfflinePaymentShortcutNamingActivity.getDefaultShortcutName(activity)
        } else {
            activity.binding!!.nameInput.text.toString()
        } ?: activity.getString(R.string.offline_hce_desc)

        // Edit mode returns a shortcut to the caller. The other branch launches directly.
        if (activity.isEditMode) {
            GaTracker.trackPage(TextDecoder.decode("", (OffsetSeed.value() xor 0x4e6).toShort()))

            val intentUri = Uri.parse(OfflinePaymentShortcutNamingActivity.getHelper(activity).buildUrl(activity.paymentInfo!!))
                .buildUpon()
                .appendQueryParameter(
                    LabelDecoder.decode("", (BlendSeed.value() xor 0x1d43).inv().toShort()),
                    run {
                        // Decodes the obfuscated query value
                        val valueKey = (BlendSeed.value() xor 0x69d7).inv().toShort()
                        val valueStep = (BlendSeed.value() xor 0x3a).inv().toShort()
                        val reader = CodePointReader("")
                        val codes = IntArray("".length)
                        var index = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val codec = CharCodec.forChar(c)
                            // Each code point is shifted down by the key XOR (index times step),
                            // so the shift changes with position.
                            codes[index] = codec.fromCode(codec.toCode(c) - (valueKey.toInt() xor index * valueStep))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                .build()

            // The same 12-length token serves both as the shortcut id and as the intent extra,
            // which ties the launch intent to this shortcut.
            val id = OfflinePaymentShortcutNamingActivity.getHelper(activity).generateToken(12)

            // Decodes the obfuscated intent action
            val actionKey = (StepSeed.value() xor 0x4ed6).toShort()
            val actionOffset = (StepSeed.value() xor 0x1cb8).toShort()
            val actionReader = CodePointReader("")
            val actionCodes = IntArray("".length)
            var actionIndex = 0
            while (actionReader.hasNext()) {
                val c = actionReader.next()
                val codec = CharCodec.forChar(c)
                // Here the shift grows by one per position, plus a fixed offset: the key plus the
                // index, plus the offset.
                actionCodes[actionIndex] = codec.fromCode(codec.toCode(c) - (actionKey + actionIndex) - actionOffset)
                actionIndex++
            }
            val action = String(actionCodes, 0, actionIndex)

            val intent = Intent(action, intentUri).apply {
                putExtra(KeyDecoder.decode("", (ShiftSeed.value() xor 0xffffcf30.toInt()).toShort()), id)
            }
            val shortcutInfo = ShortcutInfoCompat.Builder(activity, id)
                .setShortLabel(name)
                .setLongLabel(name)
                .setIcon(IconCompat.createWithBitmap(ViewCapture.capture(activity.paymentCardView).let {
                    // Scales to a width of 250 while keeping the aspect ratio, for example a
                    // 500x300 capture becomes 250x150.
                    image -> Bitmap.createScaledBitmap(image, 250, (image.height * (250.toFloat() / image.width)).toInt(), true)
                }))
                .setIntent(intent)
                .build()
            val createShortcutResultIntent = ShortcutManagerCompat.createShortcutResultIntent(activity, shortcutInfo)
            // The caller receives the shortcut through result code 329, so whoever reads this
            // result must check for that code.
            activity.setResult(329, createShortcutResultIntent)
            activity.finish()
        } else {
            // Each call generates its own token, so repeated confirms produce distinct ids.
            CampusLauncher.launchCampus(
                activity,
                OfflinePaymentShortcutNamingActivity.getHelper(activity).generateToken(12),
                OfflinePaymentShortcutNamingActivity.getHelper(activity).buildUrl(activity.paymentInfo!!),
                ViewCapture.capture(activity.paymentCardView),
                name
            )
        }
    }

    override fun onClickNegativeButton() {
        // Nothing to do on cancel
    }
}
