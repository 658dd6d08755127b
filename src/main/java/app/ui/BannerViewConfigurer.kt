/*
 * Configures a BannerStyle as a confirm/cancel button bar with a filled background, sets a title
 * and description that are decoded at runtime, and sets a logging dialog callback as the payload.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

object BannerViewConfigurer : (BannerStyle) -> Unit {
    override fun invoke(style: BannerStyle) {
        with(style) {
            background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
            type = BottomActionButtonBar.TYPE.CONFIRM_CANCEL
            // Texts are kept encoded and decoded at runtime
            title = StringCipher.unscramble("", (SeedProvider.value() xor 0xffff8324.toInt()).toShort())
            val key = KeyProvider.value()
            // The bit mix equals key xor 0x7086, and only its low 16 bits survive the Short
            // conversion.
            description = StringCipher.decode("", (28806.inv() and key or (key.inv() and 0x7086)).toShort())
            payload = LoggingDialogCallback()
        }
    }
}
