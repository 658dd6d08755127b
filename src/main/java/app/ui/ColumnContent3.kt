/*
 * Builds five AgreementTerm values during composition, then emits a full-width column aligned to
 * the top start. Each key, ngram and short-form string comes from an encoded literal passed to
 * decodeCodes or to a decoder object. Their 16-bit keys are formed by XORing a seed object's value
 * with a constant. Nothing is remembered, so each recomposition reads the seeds and decodes the
 * strings again.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ColumnContent3() {
    // toShort keeps only the low 16 bits of the XOR, so a result of 0x12345 would become 0x2345.
    val firstShift = (SeedProvider.value() xor 0x1c22).toShort()
    // The shift grows with position: with a shift of 2, a code of 100 at index 3 becomes 105.
    val firstKey = decodeCodes("") { code, index -> code + firstShift + index }
    // The constant's upper bits are dropped by toShort, so only its low 16 bits affect the key.
    val firstNgram = KeyedDecoder.decode("", (SeedStore.value() xor 0xffffbd57.toInt()).toShort())
    val firstSeed = SeedProvider.value()
    val firstShortFormName = PairDecoder.decode(
        "",
        (firstSeed xor 0x1ada).toShort(),
        (SeedProvider.value() xor 0x4a99).toShort()
    )
    val firstTerm = AgreementTerm(
        key = firstKey,
        ngram = firstNgram,
        shortFormName = firstShortFormName,
        isForm = true,
        viewPermission = true,
        editPermission = true,
        isFormLabel = true
    )
    // options holds only the first term and is passed as the second term's options.
    val options = ArrayList<AgreementTerm>()
    options.add(firstTerm)

    val secondOffset = (SeedTable.value() xor 0xffff9ef5.toInt()).toShort()
    val secondStep = (SeedTable.value() xor 0x7fde.inv()).toShort()
    // Each code is raised by its index times secondStep, XORed with secondOffset, so at index 0
    // the shift is secondOffset alone.
    val secondKey = decodeCodes("") { code, index -> code + ((index * secondStep) xor secondOffset.toInt()) }
    val secondNgramKey = (SeedHolder.value() xor 0x5b6e).toShort()
    val secondSeed = SeedHolder.value()
    val secondNgram = PairDecoder.decodeVariant("", secondNgramKey, (secondSeed xor 0x4669).toShort())
    val secondShortFormName = KeyedDecoder.decodePair(
        "",
        (SeedRegistry.value() xor 0x6029).toShort(),
        (SeedRegistry.value() xor 0x3096).toShort()
    )
    AgreementTerm(
        key = secondKey,
        ngram = secondNgram,
        shortFormName = secondShortFormName,
        isForm = true,
        viewPermission = true,
        editPermission = true,
        isFormLabel = true,
        options = options
    )

    val thirdShift = (SeedBank.value() xor 0x7055).toShort()
    // At index 0 this subtracts thirdShift itself, since any value XOR 0 is unchanged.
    val thirdKey = decodeCodes("") { code, index -> code - (thirdShift.toInt() xor index) }
    val thirdBase = (SeedPool.value() xor 0x8f6.inv()).toShort()
    val thirdOffset = (SeedPool.value() xor 0x5a04.inv()).toShort()
    val thirdNgram = decodeCodes("") { code, index -> thirdBase + index + code + thirdOffset }
    AgreementTerm(
        key = thirdKey,
        ngram = thirdNgram,
        shortFormName = "",
        isForm = true,
        viewPermission = true,
        editPermission = true,
        isFormLabel = false
    )

    val fourthKey = ShortDecoder.decode("", (SeedHolder.value() xor 0xa2a).toShort())
    val fourthSeed = SeedSource.value()
    val fourthNgram = DualKeyDecoder.decode(
        "",
        (fourthSeed xor 0x6217.inv()).toShort(),
        (SeedSource.value() xor 0xffffcc8c.toInt()).toShort()
    )
    val fourthShift = (SeedTable.value() xor 0xffffdff2.toInt()).toShort()
    val fourthShortFormName = decodeCodes("") { code, index -> code - (fourthShift + index) }
    AgreementTerm(
        key = fourthKey,
        ngram = fourthNgram,
        shortFormName = fourthShortFormName,
        isForm = false,
        viewPermission = true,
        editPermission = true,
        isFormLabel = true
    )

    val fifthShift = (SeedProvider.value() xor 0x7725).toShort()
    // The shift is tripled before the index is added, so with fifthShift 1 the code at index 2
    // drops by 5.
    val fifthKey = decodeCodes("") { code, index -> code - (fifthShift * 3 + index) }
    val fifthNgram = SimpleDecoder.decode("", (SeedBank.value() xor 0xe3f).toShort())
    AgreementTerm(
        key = fifthKey,
        ngram = fifthNgram,
        shortFormName = "",
        isForm = false,
        viewPermission = true,
        editPermission = true,
        isFormLabel = false
    )

    // Width takes the whole incoming constraint, while height shrinks to fit the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}

/** Decodes an encoded string one code point at a time, shifting each code by [transform]. */
private inline fun decodeCodes(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // codes is sized by the char length, which bounds how many values the loop may write.
    val codes = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val point = iterator.next()
        val mapper = CharMapper.of(point)
        // The transform works on the mapper's code rather than the raw point, and its result is
        // mapped back through the same mapper.
        codes[index] = mapper.fromCode(transform(mapper.toCode(point), index))
        index++
    }
    // Only the first index entries become the string, so any unwritten trailing slots are dropped.
    return String(codes, 0, index)
}
