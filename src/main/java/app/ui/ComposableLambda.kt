/*
 * Fills a MerchantContact from decoded strings and passes it to
 * RegisterPaymentComposables.ResultItem with ThreeArgValidator. The name and image URL come from
 * two seed-keyed codecs, and the registered text is rebuilt code point by code point.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun composeContent() {
    val contact = MerchantContact()
    contact.name = PayloadCodec.decodeStringWithKey("", (SilverKeySeed.value() xor 0x1f22).toShort())
    contact.imageUrl = MixedKeyCodec.decode(
        "",
        (VioletKeySeed.value() xor 0xffffa85c.toInt()).toShort(),
        (VioletKeySeed.value() xor -20895).toShort()
    )
    contact.code = ""
    // Decode the obfuscated default text character by character
    val textKey = (CopperKeySeed.value() xor 0xffffe95c.toInt()).toShort()
    val textChars = IntArray("".length)
    val textReader = CodePointReader("")
    var textLength = 0
    while (textReader.hasNext()) {
        val c = textReader.next()
        val codec = CharCodec.of(c)
        // The shift is twice the key plus the index; with key 5, index 1 gives 11.
        textChars[textLength] = codec.encode(codec.decode(c) - (textKey + textKey + textLength))
        textLength++
    }
    val defaultText = String(textChars, 0, textLength)
    contact.registered = defaultText
    contact.termsGroupCode = ""
    RegisterPaymentComposables.ResultItem(contact, ThreeArgValidator)
}
