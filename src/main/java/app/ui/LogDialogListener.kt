/*
 * A dialog button listener: the negative button does nothing, and the positive button writes one
 * debug log entry.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogDialogListener : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        Unit
    }

    override fun onClickPositiveButton() {
        val tagSeed = PcgRandom.seedInt()
        // The tag and the message each come from a fresh seed combined with fixed masks and
        // narrowed to Short before the string helper runs.
        val tag = PayloadParser.transformString("", (tagSeed or 0xfffff3d5.toInt() and (tagSeed.inv() or (-3115).inv())).toShort())
        val messageSeed = RandomGenerator.getSeedInt()
        Log2.d.print(tag, PayloadCodec.decodeString("", (messageSeed or 0xffffa7e1.toInt() and (messageSeed.inv() or (-22559).inv())).toShort()))
    }

}
