/*
 * Configures a BannerStyle for the test activity when invoked as a one-argument function. It sets
 * a confirm/cancel bottom action bar with a decoded title and description, shown and enabled. Its
 * payload is a SampleListDialogListener tied to the activity.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity

class PaycoCompatTestInitializer(
    private val activity: PaycoCompatTestKotlinActivity
) : Function1<BannerStyle, Unit> {
    override fun invoke(style: BannerStyle) {
        style.apply {
            type = BottomActionButtonBar.TYPE.CONFIRM_CANCEL
            // Both keys come from one KeySource value XORed with different constants and narrowed
            // to 16 bits.
            title = ByteUtils2.decodeWithKey("", (KeySource.value() xor 0x55d1).toShort(), (KeySource.value() xor 0xb8f).toShort())
            // Decodes the description text one code point at a time
            val descriptionKey = (MaskSource.value() xor 0x30ce).toShort()
            val descriptionChars = IntArray("".length)
            val descriptionReader = CodeReader("")
            var descriptionLength = 0
            while (descriptionReader.hasNext()) {
                val codePoint = descriptionReader.nextCodePoint()
                val table = GlyphTable.of(codePoint)
                descriptionChars[descriptionLength] =
                    table.codePointAt(table.indexOf(codePoint) - (descriptionKey.toInt() xor descriptionLength))
                descriptionLength++
            }
            description = String(descriptionChars, 0, descriptionLength)
            visible = true
            enabled = true
            payload = SampleListDialogListener(activity = activity)
        }
    }

}
