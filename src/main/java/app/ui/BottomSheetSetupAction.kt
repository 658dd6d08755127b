/*
 * Fills a BannerStyle for a bottom action bar with one confirm button. It sets the type, title and
 * description, sets the enabled and visible flags, and stores a DialogClickHandler3 built from the
 * held activity as the payload. invoke and configure set the same fields but produce the two texts
 * in swapped ways. One text comes from a StringDecoderM call, and the other from an inline loop
 * that rebuilds code points using a key and an offset taken from LabelKeySource.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity

class BottomSheetSetupAction(
    val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
) : Function1<BannerStyle, Unit> {
    override fun invoke(pok: BannerStyle) {
        pok.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
        pok.description = StringDecoderM.decode("", (TextKeySource.value() xor 0xffffe533.toInt()).toShort())
        // Decode the embedded title text.
        val titleKey = (LabelKeySource.value() xor 0x631d).inv().toShort()
        val titleOffset = (LabelKeySource.value() xor 0xffffcb24.toInt()).toShort()
        val encodedTitle = ""
        // The array is sized by the encoded string's char count, and a code point can use two
        // chars, so only the first titleLength slots are passed to String.
        val titleCodePoints = IntArray(encodedTitle.length)
        val titleIterator = CodePointIterator(encodedTitle)
        var titleLength = 0
        while (titleIterator.hasMore()) {
            val codePoint = titleIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by the key, its own position and the offset, then
            // re-encoded by the same codec, so a repeated character maps differently at each
            // position.
            titleCodePoints[titleLength] = codec.encode(titleKey + titleLength + codec.decode(codePoint) + titleOffset)
            titleLength++
        }
        pok.title = String(titleCodePoints, 0, titleLength)
        pok.enabled = true
        pok.visible = true
        pok.payload = DialogClickHandler3(activity)
    }

    fun configure(pok: BannerStyle) {
        pok.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
        // Decode the embedded description text.
        val descriptionKey = (LabelKeySource.value() xor 0x3d57).toShort()
        val descriptionOffset = (LabelKeySource.value() xor 0x5333).toShort()
        val encodedDescription = ""
        val descriptionCodePoints = IntArray(encodedDescription.length)
        val descriptionIterator = CodePointIterator(encodedDescription)
        var descriptionLength = 0
        while (descriptionIterator.hasMore()) {
            val codePoint = descriptionIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            descriptionCodePoints[descriptionLength] =
                codec.encode(descriptionKey + descriptionLength + codec.decode(codePoint) - descriptionOffset)
            descriptionLength++
        }
        pok.description = String(descriptionCodePoints, 0, descriptionLength)
        pok.title = StringDecoderM.transformString("", (LabelKeySource.value() xor 0x2747).toShort())
        pok.enabled = true
        pok.visible = true
        pok.payload = DialogClickHandler3(activity)
    }
}
