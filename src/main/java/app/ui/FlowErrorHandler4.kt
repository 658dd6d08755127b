/*
 * Handles an error raised from a flow in the home view model. It logs the error with a tag and
 * message prefix built at run time, then resets the view model's state to a new ValidationMessage.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler4(val vm: HomeViewModel) {
    suspend fun handleFlowError(collector: FlowCollector<*>, error: Throwable) {
        // A null message is appended as the text "null".
        val message = error.message
        // Decodes the log message prefix
        val prefixKey = (CipherSeed.value() xor 0x7d1c).toShort().toInt()
        val prefixStep = (CipherSeed.value() xor 0x1654).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val shifter = CharShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            // Each character's shift is the key XORed with its index times the step, so equal
            // input characters decode differently depending on their position.
            val step = prefixLength * prefixStep
            prefixChars[prefixLength] = shifter.fromOffset(offset - (prefixKey xor step))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)
        val text = prefix + message
        // Decodes the log tag
        val tagKey = (KeySeed.value() xor -23605).toShort().toInt()
        val tagShift = (KeySeed.value() xor -29467).toShort().toInt()
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val shifter = CharShifter.of(codePoint)
            // Tag characters instead shift back by the key plus the index, then by a second fixed
            // seed-derived amount.
            tagChars[tagLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (tagKey + tagLength) - tagShift)
            tagLength++
        }
        Log2.e.printSend(String(tagChars, 0, tagLength), text, error)
        vm.mutableState.value = ValidationMessage()
    }
}
