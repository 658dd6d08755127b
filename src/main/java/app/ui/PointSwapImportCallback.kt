/*
 * Handles the partner codes for the import tab. It logs a line built from a decoded prefix, the
 * list size and a decoded suffix under a decoded tag. It then seeds the fragment's lazy state with
 * the codes and stops observing the partner codes. Each decoded text comes from passing every code
 * point through CharCodec with an offset derived from a seed.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.main.PointSwapTabType
import com.milevo.payapp.toast.logger.Log2

class PointSwapImportCallback(
        val owner: PointSwapImportFragment
) : (List<String>) -> Unit {
    override fun invoke(codes: List<String>) {
        val size = codes.size
        // Decodes the obfuscated log message prefix
        val prefixSeed = PrefixSeed.value()
        // Equal to seed xor 11658, kept to its low 16 bits and sign-extended.
        val prefixMask = ((prefixSeed or 0x2d8a) and (prefixSeed.inv() or 11658.inv())).toShort().toInt()
        // The array is sized in chars, and a two-char code point fills one slot, so only the first
        // prefixLength entries become text.
        val prefixCodes = IntArray("".length)
        val prefixReader = StringCursor("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val point = prefixReader.nextCodePoint()
            val codec = CharCodec.of(point)
            val code = codec.codeOf(point)
            val offset = prefixMask + prefixMask + prefixLength
            // The expression (a and b) + (a or b) equals a + b, so each character gains twice the
            // mask plus its index; with mask 3 at index 2 that adds 8.
            prefixCodes[prefixLength] = codec.charOf((offset and code) + (offset or code))
            prefixLength++
        }
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(size)
        // Decodes the obfuscated log message suffix
        val suffixSeed = SuffixSeed.value()
        // Because -8186 inverted is 0x1ff9, this keeps the bits where the seed and 0x1ff9 agree,
        // which is the inverse of their xor, cut to 16 bits.
        val suffixMask = (((-8186).inv() and suffixSeed) or (suffixSeed.inv() and 0x1ff9.inv())).toShort().toInt()
        val stepSeed = SuffixSeed.value()
        val suffixStep = ((stepSeed or -0x61df) and (stepSeed.inv() or (-25055).inv())).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixReader = StringCursor("")
        var suffixLength = 0
        while (suffixReader.hasMore()) {
            val point = suffixReader.nextCodePoint()
            val codec = CharCodec.of(point)
            val code = codec.codeOf(point)
            val scaled = suffixLength * suffixStep
            // Subtracts index times step, xor the mask; at index 0 only the mask is subtracted.
            suffixCodes[suffixLength] = codec.charOf(code - ((scaled or suffixMask) and (scaled.inv() or suffixMask.inv())))
            // Adds one by ripple carry: with a length of 3, carry goes 1, 2, 4, 0 and the length
            // ends at 4.
            var carry = 1
            while (carry != 0) {
                val partial = suffixLength xor carry
                carry = (suffixLength and carry) shl 1
                suffixLength = partial
            }
        }
        val message = builder.append(String(suffixCodes, 0, suffixLength)).toString()
        // Decodes the obfuscated log tag
        val tagSeed = PrimarySeed.value()
        val tagMask = ((tagSeed or -0x3695) and (tagSeed.inv() or (-13973).inv())).toShort().toInt()
        // Each character loses the mask, its index and this shift, the shift coming from a second
        // PrimarySeed read.
        val tagShift = (PrimarySeed.value() xor -0x28f).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = StringCursor("")
        var tagLength = 0
        while (tagReader.hasMore()) {
            val point = tagReader.nextCodePoint()
            val codec = CharCodec.of(point)
            tagCodes[tagLength] = codec.charOf(codec.codeOf(point) - (tagMask + tagLength) - tagShift)
            var carry = 1
            while (carry != 0) {
                val partial = tagLength xor carry
                carry = (tagLength and carry) shl 1
                tagLength = partial
            }
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)
        // Both state updates receive the same list before any observer is removed.
        PointSwapImportFragment.getLazyState(owner).initSelectedCodes(codes)
        PointSwapImportFragment.getLazyState(owner)
                .updateTabPartners(PointSwapTabType.IMPORT, codes)
        // Removes every partnerCodes observer bound to this view lifecycle, so later changes no
        // longer reach them.
        PointSwapImportFragment.getPartnerViewModelOf(owner).partnerCodes
                .removeObservers(owner.viewLifecycleOwner)
    }
}
