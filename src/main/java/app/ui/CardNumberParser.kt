/*
 * Splits the digits of an OCR card result into groups of four and two expiry pairs, all held in
 * the shared CardDigitStore, and reads them back one character at a time. Each public instance
 * method passes a fixed key to dispatchParse. Its when picks a case from the key's remainder
 * against a mask mixed with MersenneRandom.nextInt(). Parsing clears the store first. It then
 * fills the groups by running digit position and maps the later groups and the expiry pairs to
 * indexes in engine11. It also records counts of distinct orderings through the companion's
 * permutation helpers. Readers index those arrays, so they depend on a parse having filled them.
 */
package app.ui

import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData

class CardNumberParser {

    companion object {
        @JvmStatic
        fun permute(
            parser: CardNumberParser,
            chars: CharArray
        ): List<String> { val result = HashSet<String>()
            collectPermutations(parser, chars, mutableListOf(), BooleanArray(chars.size), result)
            return result.toMutableList() }

        // Stores the permutation count in the first count that is still zero
        fun dispatchRecord(i: Int, vararg os: Any?): Any? { return when (i % (0x586c8949 xor MersenneRandom.nextInt())) { 12 -> { val parser = os[0] as CardNumberParser; val chars = os[1] as CharArray
            // Each parse refills this store only after resetState has set both counts back to 0,
            // so the first call after a parse lands here.
            if (CardDigitStore.firstPermutationCount == 0) { CardDigitStore.firstPermutationCount = permute(parser, chars).size }
            else if (CardDigitStore.secondPermutationCount == 0) { CardDigitStore.secondPermutationCount = permute(parser, chars).size }
            else { CardDigitStore.bufferIndexC = permute(parser, chars).size }
            null } else -> null } }

        @JvmStatic
        fun recordPermutationCount(parser: CardNumberParser, chars: CharArray) {
            // The count goes to whichever CardDigitStore field dispatchRecord picks, based on
            // which counts are still zero.
            dispatchRecord(72792, parser, chars)
        }

        @JvmStatic
        fun collectPermutations(
            parser: CardNumberParser,
            chars: CharArray,
            current: MutableList<Char>,
            used: BooleanArray,
            result: HashSet<String>
        ) { if (current.size == chars.size) { result.add(current.joinToString("")); return }
            for (i in chars.indices) { if (used[i]) continue
                current.add(chars[i]); used[i] = true
                collectPermutations(parser, chars, current, used, result)
                // Undoes this level's choice so the next loop index starts from the same partial
                // ordering, and so `used` is all false again when the search returns.
                used[i] = false; current.removeLastOrNull() } }
    }

    private fun dispatchParse(i: Int, vararg os: Any?): Any?
    { return when (i % (0x586c8949 xor MersenneRandom.nextInt())) { 1 ->
    { // Wipe the old contents before the arrays are dropped
        CardDigitStore.engine.fill('\u0000'); CardDigitStore.engine0.fill('\u0000'); CardDigitStore.engine2.fill('\u0000'); CardDigitStore.engine3.fill('\u0000')
        CardDigitStore.engine5.fill('\u0000'); CardDigitStore.engine6.fill('\u0000')
        // Sets the index arrays to -1 before they are replaced, so any other holder of the old
        // arrays no longer sees real lookup positions.
        CardDigitStore.engine7.fill(-1); CardDigitStore.engine8.fill(-1); CardDigitStore.engine9.fill(-1); CardDigitStore.engine10.fill(-1)
        CardDigitStore.engine7 = IntArray(0); CardDigitStore.engine8 = IntArray(0)
        CardDigitStore.engine9 = IntArray(0); CardDigitStore.engine10 = IntArray(0); CardDigitStore.engine5 = CharArray(0); CardDigitStore.engine6 = CharArray(0)
        CardDigitStore.engine = CharArray(0); CardDigitStore.engine0 = CharArray(0); CardDigitStore.engine2 = CharArray(0); CardDigitStore.engine3 = CharArray(0)
        CardDigitStore.firstPermutationCount = 0; CardDigitStore.secondPermutationCount = 0; CardDigitStore.bufferIndexA = 0; CardDigitStore.bufferIndexB = 0
        null }
        2 -> String(CardDigitStore.engine)
        3 -> String(CardDigitStore.engine0)
        // The stored value is a position in engine11, so reading engine11 at it returns the string
        // that matched the digit during parsing. An index past the group size throws.
        4 -> CardDigitStore.engine11[CardDigitStore.engine7[os[0] as Int]]
        5 -> CardDigitStore.engine11[CardDigitStore.engine8[os[0] as Int]]
        // The size check returns "" when no expiry was parsed, because the reset left an empty
        // array.
        6 -> if (CardDigitStore.engine9.size > os[0] as Int) CardDigitStore.engine11[CardDigitStore.engine9[os[0] as Int]] else ""
        7 -> if (CardDigitStore.engine10.size > os[0] as Int) CardDigitStore.engine11[CardDigitStore.engine10[os[0] as Int]] else ""
        8 -> { val card = os[0] as CreditCardRecognitionData
            CardDigitStore.engine11.shuffled()
            // resetState runs before anything is counted, so bufferIndexA and bufferIndexB start
            // from 0 for this card.
            resetState(); val total = card.cardNumbers.size
            // bufferIndexB ends as the total character count over all card numbers and sets the
            // size of the last group.
            for (i in 0 until total) { val value = card.cardNumbers[i].value; CardDigitStore.bufferIndexB += value.length }
            CardDigitStore.engine = CharArray(4); CardDigitStore.engine0 = CharArray(4)
            CardDigitStore.engine2 = CharArray(4); CardDigitStore.engine7 = IntArray(4)
            // The last group is as long as the remainder. With 15 characters, 15 % 4 = 3 gives
            // engine3 three slots. With 16 characters the remainder is 0, so it keeps four.
            if (CardDigitStore.bufferIndexB % 4 == 0) { CardDigitStore.engine3 = CharArray(4)
                CardDigitStore.engine8 = IntArray(4) } else { CardDigitStore.engine3 = CharArray(CardDigitStore.bufferIndexB % 4)
                CardDigitStore.engine8 = IntArray(CardDigitStore.bufferIndexB % 4) }
            for (i in 0 until card.cardNumbers.size) { val number = card.cardNumbers[i]
                for (k in 0 until number.value.length) {
                    // Digits go into four groups of four by their running position
                    when (CardDigitStore.bufferIndexA / 4) { 0 -> { CardDigitStore.engine[CardDigitStore.bufferIndexA % 4] = number.value[k]
                            CardDigitStore.bufferIndexA += 1 }
                        1 -> { CardDigitStore.engine0[CardDigitStore.bufferIndexA % 4] = number.value[k]
                            CardDigitStore.bufferIndexA += 1 }
                        2 -> { CardDigitStore.engine2[CardDigitStore.bufferIndexA % 4] = number.value[k]
                            // Only the first ten engine11 entries are searched. If no entry
                            // matches, the slot keeps its default of 0.
                            for (j in 0 until 10) { if (CardDigitStore.engine11[j] == CardDigitStore.engine2[CardDigitStore.bufferIndexA % 4].toString()) {
                                CardDigitStore.engine7[CardDigitStore.bufferIndexA % 4] = j; break } }
                            CardDigitStore.bufferIndexA += 1 }
                        3 -> { CardDigitStore.engine3[CardDigitStore.bufferIndexA % 4] = number.value[k]
                            for (j in 0 until 10) { if (CardDigitStore.engine11[j] == CardDigitStore.engine3[CardDigitStore.bufferIndexA % 4].toString()) {
                                CardDigitStore.engine8[CardDigitStore.bufferIndexA % 4] = j; break } }
                            CardDigitStore.bufferIndexA++ }
                    }
                }
                // This runs once per card number, so a card with several numbers fills the first
                // count, then the second, then bufferIndexC on the following calls.
                recordPermutationCount(this, CardDigitStore.engine)
                recordPermutationCount(this, CardDigitStore.engine0)
                val chars = (getPrefixDigits() + getSuffixDigits()).toCharArray()
                recordPermutationCount(this, chars)
            }
            // A five-character value puts characters 0–1 in engine5 and 3–4 in engine6, skipping
            // index 2. Other lengths leave the empty arrays from the reset, and the month and year
            // readers then return "".
            if (card.expirationDate != null) { if (card.expirationDate!!.value.length == 5) {
                CardDigitStore.engine5 = CharArray(2)
                CardDigitStore.engine6 = CharArray(2)
                CardDigitStore.engine9 = IntArray(2)
                CardDigitStore.engine10 = IntArray(2)
                CardDigitStore.engine5[0] = card.expirationDate!!.value[0]
                CardDigitStore.engine5[1] = card.expirationDate!!.value[1]
                CardDigitStore.engine6[0] = card.expirationDate!!.value[3]
                CardDigitStore.engine6[1] = card.expirationDate!!.value[4]
                // Without braces, this if guards only the next line. Each of the four checks may
                // match a different i in the same pass.
                for (i in 0 until 10) { if (CardDigitStore.engine11[i] == CardDigitStore.engine5[0].toString())
                    CardDigitStore.engine9[0] = i
                    if (CardDigitStore.engine11[i] == CardDigitStore.engine5[1].toString()) {
                        CardDigitStore.engine9[1] = i
                    }
                    if (CardDigitStore.engine11[i] == CardDigitStore.engine6[0].toString()) {
                        CardDigitStore.engine10[0] = i
                    }
                    if (CardDigitStore.engine11[i] == CardDigitStore.engine6[1].toString()) {
                        CardDigitStore.engine10[1] = i
                    } } } else if (card.expirationDate!!.value.length == 7) { CardDigitStore.engine5 = CharArray(2)
                CardDigitStore.engine6 = CharArray(2)
                CardDigitStore.engine9 = IntArray(2)
                CardDigitStore.engine10 = IntArray(2)

                    if (card.expirationDate!!.value[4] == '/') { CardDigitStore.engine5[0] = card.expirationDate!!.value[5]
                    CardDigitStore.engine5[1] = card.expirationDate!!.value[6]
                    CardDigitStore.engine6[0] = card.expirationDate!!.value[2]
                    CardDigitStore.engine6[1] = card.expirationDate!!.value[3]
                } else if (card.expirationDate!!.value[2] == '/') { CardDigitStore.engine5[0] = card.expirationDate!!.value[0]
                    CardDigitStore.engine5[1] = card.expirationDate!!.value[1]
                    CardDigitStore.engine6[0] = card.expirationDate!!.value[5]
                    CardDigitStore.engine6[1] = card.expirationDate!!.value[6] }
                for (i in 0 until 10) { if (CardDigitStore.engine11[i] == CardDigitStore.engine5[0].toString())
                    CardDigitStore.engine9[0] = i
                    if (CardDigitStore.engine11[i] == CardDigitStore.engine5[1].toString()) {
                        CardDigitStore.engine9[1] = i
                    }
                    if (CardDigitStore.engine11[i] == CardDigitStore.engine6[0].toString()) {
                        CardDigitStore.engine10[0] = i
                    }
                    if (CardDigitStore.engine11[i] == CardDigitStore.engine6[1].toString()) {
                        CardDigitStore.engine10[1] = i
                    } } } }
            null }
        else -> null } }

    fun parseCard(card: CreditCardRecognitionData)
    { dispatchParse(642898, card) }
    fun getDigitOne(i: Int): String
    { return dispatchParse(557984, i) as String }
    fun getDigitTwo(i: Int): String
    { return dispatchParse(460946, i) as String }
    fun getMonthDigit(i: Int): String
    { return dispatchParse(278997, i) as String }
    fun getYearDigit(i: Int): String
    { return dispatchParse(24265, i) as String }
    fun getPrefixDigits(): String
    { return dispatchParse(48522) as String }
    fun resetState()
    { dispatchParse(861231) }
    /**
     * Exposes the whole switch, so a caller can reach any case directly with its own key and
     * arguments.
     */
    fun dispatch(i: Int, vararg os: Any?): Any?
    { return dispatchParse(i, *os) }
    fun getSuffixDigits(): String
    { return dispatchParse(1006793) as String }
}
