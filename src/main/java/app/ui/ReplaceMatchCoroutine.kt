/*
 * Runs a decoded regular expression over the incoming text. On a match, it removes two decoded
 * substrings from the matched text, passes the rest to the view model as the code, and starts SMS
 * retrieval again when sending is enabled.
 */
package app.ui

import kotlin.text.Regex

internal suspend fun replaceMatch(input: String, host: SmsVerifyViewModel) {
    // Decodes the match pattern from its encoded form
    val key = (CipherKey.get() xor 0x1bc).toShort().toInt()
    val chars = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val code = iterator.nextChar()
        val shift = ShiftStrategy.forCode(code)
        // Each code point is shifted by the key xor its index, so the same character decodes
        // differently at different positions.
        chars[index] = shift.transform(shift.measure(code) - (key xor index))
        index++
    }
    val patternString = String(chars, 0, index)
    val pattern = Regex(patternString)
    if (pattern.find(input) != null) {
        val match = pattern.find(input)!!
        val matchValue = match.value
        // Decodes the first text to strip from the match
        val key1 = (CipherSalt.get() xor 0x520b).toShort().toInt()
        val key2 = (CipherSalt.get() xor 0x5515).toShort().toInt()
        val removed = IntArray("\t".length)
        val removedIterator = CodePointIterator("\t")
        var removedIndex = 0
        while (removedIterator.hasNext()) {
            val code = removedIterator.nextChar()
            val shift = ShiftStrategy.forCode(code)
            removed[removedIndex] = shift.transform(shift.measure(code) + key1 + removedIndex + key2)
            removedIndex++
        }
        val result = String(removed, 0, removedIndex)
        val value = StringCipher.decode("", (CipherSeed.get() xor 0xfffff360.toInt()).toShort())
        // Both decoded substrings are removed everywhere they occur in the match, in that order,
        // before the result reaches onCodeChanged.
        host.onCodeChanged(
            matchValue.replace(result, "").replace(value, "")
        )
        if (host.sendEnabled.value == true) {
            host.startSmsRetriever2()
        }
    }
}
