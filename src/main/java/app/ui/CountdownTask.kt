/*
 * Counts the SMS verification session down once per timer run by decrementing remainingSeconds on
 * the shared view model. Below zero it posts the retry label to sessionState and stops the timer.
 * Otherwise it posts the minutes and seconds to timerText, joined by a prefix and separator that
 * are rebuilt on every run.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import java.util.TimerTask

class CountdownTask(private val timer: SmsVerifyViewModel) : TimerTask() {

    override fun run() {
        runTick()
    }

    private fun runTick() {
        // The decrement comes before the check, so a start value of 0 ends on the first run. This
        // runs on the Timer's thread, not the main thread.
        timer.remainingSeconds--

        if (timer.remainingSeconds < 0) {
            timer.sessionState.postValue(PaycoApplication.instance.getString(R.string.paymentrequest_cert_button_retry))
            SmsVerifyViewModel.stopTimer(timer)
        } else {
            // For example, 125 seconds gives minutes 2 and seconds 5.
            val minutes = timer.remainingSeconds / 60
            val seconds = timer.remainingSeconds % 60

            // Obfuscated literal placed before minutes and before single-digit seconds
            val prefixBase = (MaskSeed.value() xor 0x6a26).toShort()
            val prefixStep = (MaskSeed.value() xor 0x521a).toShort()
            val prefixSource = ""
            val prefixCodes = IntArray(prefixSource.length)
            val prefixReader = CodePointReader(prefixSource)
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val mapper = CharMapper.of(codePoint)
                // Each key XORs a CipherKeys entry, cycled by position, with prefixBase plus
                // prefixStep times the position.
                val keyed = CipherKeys.table[prefixLength % CipherKeys.table.size].toInt() xor (prefixLength * prefixStep + prefixBase)
                prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(codePoint) - keyed)
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)

            val minuteStr = "$prefix$minutes"
            // Seconds of ten or more print bare, while single digits get the same prefix as the
            // minutes.
            val secondStr = if (seconds > 9) {
                "$seconds"
            } else {
                "$prefix$seconds"
            }

            // Obfuscated literal placed between minutes and seconds
            val separatorBase = (StepSeed.value() xor 0xffff8112.toInt()).toShort()
            val separatorStep = (StepSeed.value() xor 0xffffb197.toInt()).toShort()
            val separatorSource = ""
            val separatorCodes = IntArray(separatorSource.length)
            val separatorReader = CodePointReader(separatorSource)
            var separatorLength = 0
            while (separatorReader.hasNext()) {
                val codePoint = separatorReader.next()
                val mapper = CharMapper.of(codePoint)
                // Unlike the prefix, this key adds separatorBase twice, and the key is added to
                // the code point rather than subtracted.
                val keyed = CipherKeys.table[separatorLength % CipherKeys.table.size].toInt() xor (separatorBase + separatorBase + separatorLength * separatorStep)
                separatorCodes[separatorLength] = mapper.fromCode(keyed + mapper.toCode(codePoint))
                separatorLength++
            }
            val separator = String(separatorCodes, 0, separatorLength)

            // postValue is used because this runs off the main thread, and LiveData delivers the
            // value on the main thread.
            timer.timerText.postValue("${minuteStr}${separator}${secondStr}")
        }
    }

}
