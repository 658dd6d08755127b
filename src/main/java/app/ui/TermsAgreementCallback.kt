/*
 * Handles a change to the integrated terms checkbox. It logs the checked state and terms string at
 * debug level, stores the terms string on the view and sets the positive button's enabled state.
 * The log tag and message prefix are rebuilt code point by code point, with each code point
 * shifted by a key derived from runtime seeds.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.terms.PaycoMainFinanceIntegratedTermsView
import com.milevo.payapp.toast.logger.Log2

class TermsAgreementCallback(
  val view: PaycoMainFinanceIntegratedTermsView
) : (Boolean, String) -> Unit {
  override fun invoke(isChecked: Boolean, termsStr: String) {
    // Decode the log message prefix
    val prefixSeed = PcgRandom.seedInt()
    val prefixKey = ((prefixSeed or 0xFFFFB849.toInt()) and (prefixSeed.inv() or (-18359).inv())).toShort()
    val prefixChars = IntArray("".length)
    val prefixIterator = CodePointIterator("")
    var prefixLength = 0
    while (prefixIterator.hasNext()) {
      val codePoint = prefixIterator.next()
      val shifter = GlyphShifter.of(codePoint)
      // Each code point is shifted, through its own shifter, by three times the key plus its
      // position in the string.
      prefixChars[prefixLength] = shifter.fromOffset(prefixKey + prefixKey + prefixKey + prefixLength + shifter.toOffset(codePoint))
      prefixLength++
    }

    val separatorFirstSeed = SeedGenerator.getCachedInt()
    val separatorSecondSeed = SeedGenerator.getCachedInt()
    // The message joins the prefix, the checked flag as text, a separator decoded with two
    // seed-derived keys, and the terms string.
    val message = String(prefixChars, 0, prefixLength) + isChecked +
      PairKeyDecoder.decode(
        "",
        ((separatorFirstSeed or 0x44D4) and (separatorFirstSeed.inv() or 17620.inv())).toShort(),
        ((28978.inv() and separatorSecondSeed) or (separatorSecondSeed.inv() and 0x7132)).toShort()
      ) + termsStr

    // Decode the log tag
    val tagKey = (SeedProviderT.nextSeed() xor 0xFFFF81DB.toInt()).toShort()
    val tagSeed = SeedProviderT.nextSeed()
    val tagStep = (((-14210).inv() and tagSeed) or (tagSeed.inv() and 0x3781.inv())).toShort()
    val tagChars = IntArray("".length)
    val tagIterator = CodePointIterator("")
    var tagLength = 0
    while (tagIterator.hasNext()) {
      val codePoint = tagIterator.next()
      val shifter = GlyphShifter.of(codePoint)
      // Unlike the prefix, the tag offset is the key XORed with position times step.
      val mixed = tagKey.toInt() xor (tagLength * tagStep)
      tagChars[tagLength] = shifter.fromOffset(mixed + shifter.toOffset(codePoint))
      tagLength++
    }

    Log2.d.print(String(tagChars, 0, tagLength), message)

    view.termsValue = termsStr
    // The button follows the checkbox: it is enabled when checked and disabled when unchecked.
    view.binding.buttonLayout.setPositiveButtonEnable(isChecked)
  }
}
